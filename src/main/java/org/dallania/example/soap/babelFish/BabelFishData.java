/*
 * Wraps a BabelFish request element whose children are the unqualified elements sourcedata and
 * translationmode. Readers return the string of the first matching child. Creators add a new child
 * element that carries both a lazily rendered text and a typed string. Nothing existing is removed
 * before a child is created, unlike the attribute setters of the data classes in meansOfTransport.
 */
package org.dallania.example.soap.babelFish;

import java.util.Iterator;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/** Data class, supports access, read, write */
public class BabelFishData extends AnyTypeData implements IBabelFishData {

  public static class DataCreator_ implements IDataCreator
  {
    /**
     * Supplies a new empty BabelFishData each time.
     */
    public IAnyTypeData newData() { return new BabelFishData(); }
  }

  // PUBLIC

  public String getSourcedata() {
      Iterator iter = getImpl_().iterElementData("", "sourcedata");
      Object result = null;
      if (iter.hasNext()) {
        result = iter.next();
      }
      // With no sourcedata child, result stays null and getString throws NullPointerException.
      return ((IStringData) result).getString();
  }

  /**
   * Creates a new child element for the value and returns it, so the caller can work on it
   * further.
   */
  public IStringData createSourcedata(final String aValue) throws XmlException {
  {
      ITextContentProvider textContentProvider = new ITextContentProvider() {
          public String getTextContent_() {
              return String.valueOf(aValue);
          }
      };
    IStringData result = (IStringData)newElementData_("", "sourcedata", null, textContentProvider);
    result.setString(aValue);
    return result;
  }
  }

// -------------------------------------------------------------------------

  public String getTranslationmode() {
      Iterator iter = getImpl_().iterElementData("", "translationmode");
      Object result = null;
      if (iter.hasNext()) {
        result = iter.next();
      }
      // As in getSourcedata, a missing translationmode child leads to NullPointerException here.
      return ((IStringData) result).getString();
  }

  public IStringData createTranslationmode(final String aValue) throws XmlException {
  {
      ITextContentProvider textContentProvider = new ITextContentProvider() {
          public String getTextContent_() {
              return String.valueOf(aValue);
          }
      };
    IStringData result = (IStringData)newElementData_("", "translationmode", null, textContentProvider);
    result.setString(aValue);
    return result;
  }
  }

  // QUERIES

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  /**
   * Closes the visit opened by doAcceptStarts_, using the CC callbacks.
   */
  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
