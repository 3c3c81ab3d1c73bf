/*
 * Caches a parsed value against the text it came from, and gives the built-in subclasses shared
 * whitespace helpers and an error factory. List data reuse these instances as items that have no
 * impl and carry a scope instead.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Data of xs:anySimpleType and the base of all simple data. It keeps its simple storage object,
 * parsed from the text of its impl when first asked and again whenever that text changed; typed
 * setters store the value and set the text to its lexical form. Subclasses give the lexical rule
 * of their built-in type through parse_ and lexical_.
 */
public class AnySimpleTypeData extends AnyTypeData implements IAnySimpleTypeData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new AnySimpleTypeData();
    }
  }

  /**
   * myObject is the cached storage object and myText the text it was parsed from; they change
   * together, so a cache hit means the impl text is unchanged. myScope is set only for list items.
   */
  private Object myObject;
  private String myText;
  private IDataImpl myScope;

  /**
   * Returns the storage object; a text that does not parse throws IllegalStateException.
   */
  public Object getSimpleStorageObject() {
    IDataImpl impl = getDataImpl_();
    if (null != impl) {
      // A missing text counts as empty, so the cache compares two strings and parse_ sees the
      // empty text.
      String text = null == impl.getTextContent() ? "" : impl.getTextContent();
      if (null == myObject || !text.equals(myText)) {
        try {
          myObject = parse_(text);
          myText = text;
        } catch (XmlException e) {
          // The exception is wrapped as an unchecked one because getters declare no XmlException;
          // the cache is left as it was.
          throw new IllegalStateException(e.getXmlMessage().getText(), e);
        }
      }
    }
    return myObject;
  }

  public Object getObject() {
    return getSimpleStorageObject();
  }

  /**
   * Checks aValue by parsing its lexical form, stores the result and sets the text of the impl.
   */
  public void setObject(Object aValue) throws XmlException {
    if (null == aValue) {
      throw invalid_(null);
    }
    // The round trip checks the value and normalizes the text: BooleanData given "1" parses it to
    // true and stores the text "true". A failure throws before anything changes.
    Object value = parse_(lexical_(aValue));
    String text = lexical_(value);
    // The impl text is set before the cache, so the next read finds myText equal and skips
    // parsing.
    if (null != getDataImpl_()) {
      getDataImpl_().setTextContent(text);
    }
    myObject = value;
    myText = text;
  }

  /**
   * Simple data of one class with equal storage objects are equal, so the data of an enumerated
   * value equals the option of its literal (Schemas.getEnumerationOption).
   */
  public boolean equals(Object anObject) {
    return null != anObject && getClass() == anObject.getClass()
      && getSimpleStorageObject().equals(((AnySimpleTypeData) anObject).getSimpleStorageObject());
  }

  public int hashCode() {
    // Hashes by class alone, which keeps it consistent with equals without parsing the text.
    return getClass().hashCode();
  }

  /**
   * Returns the storage object of aText, following the whitespace and lexical rules of the built-in
   * type of this data class.
   */
  public Object parse_(String aText) throws XmlException {
    return aText;
  }

  /**
   * Returns the lexical form of a storage object.
   */
  public String lexical_(Object aValue) {
    return String.valueOf(aValue);
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    // Only simple-content complex data are visited; plain simple data add no visitor calls.
    if (this instanceof IComplexSCData) {
      aVisitor.visitAnyComplexSCDataStarts((IComplexSCData) this);
    }
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    if (this instanceof IComplexSCData) {
      aVisitor.visitAnyComplexSCDataEnds((IComplexSCData) this);
    }
  }

  /**
   * Returns the impl whose namespace declarations resolve QName prefixes: its own, or that of the
   * list holding this item.
   */
  protected IDataImpl getScope_() {
    return null != myScope ? myScope : getDataImpl_();
  }

  /**
   * Makes this data an item of a list with the storage object aValue, resolving prefixes in aScope.
   */
  void setItem_(Object aValue, IDataImpl aScope) {
    myObject = aValue;
    myScope = aScope;
  }

  protected XmlException invalid_(String aText) {
    Class type = getClass();
    // Climbs out of subclasses in other packages to the built-in data class, then drops the "Data"
    // suffix: BooleanData reports "Boolean", AnySimpleTypeData reports "AnySimpleType".
    while (type.getPackage() != AnySimpleTypeData.class.getPackage()) {
      type = type.getSuperclass();
    }
    String name = type.getSimpleName();
    return new XmlException(XmlMessages.invalidLexicalValue(aText, name.substring(0, name.length() - 4), getDataImpl_()));
  }

  protected static String replace_(String aText) {
    return aText.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
  }

  protected static String collapse_(String aText) {
    // For example " a\t\tb " becomes "a b".
    return replace_(aText).trim().replaceAll(" +", " ");
  }
}
