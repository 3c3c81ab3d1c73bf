/*
 * Holds xs:QName data as QNameValue. parse_ splits and checks prefix and local part and resolves
 * the prefix through getScope_. lexical_ writes a value back, choosing a prefix bound on the
 * element in scope. setObject rejects a value that cannot survive that round trip.
 */
package org.dallania.xml.instance.data;

import org.apache.xerces.util.XMLChar;
import org.dallania.xml.base.IQName;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IQNameData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Data of xs:QName; prefixes resolve through the namespace declarations in scope of the impl.
 */
public class QNameData extends AnySimpleTypeData implements IQNameData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new QNameData();
    }
  }

  public IQName getQName() {
    return (IQName) getSimpleStorageObject();
  }

  public void setQName(IQName aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    String text = collapse_(aText);
    int colon = text.indexOf(':');
    String prefix = colon < 0 ? "" : text.substring(0, colon);
    // With no colon, colon is -1, so substring(0) checks the whole text as the local part; with a
    // colon, both sides must be NCNames, so "a:b:c" fails on "b:c".
    if (0 <= colon && !XMLChar.isValidNCName(prefix) || !XMLChar.isValidNCName(text.substring(colon + 1))) {
      throw invalid_(aText);
    }
    // The prefix, empty for an unprefixed name, is resolved in the scope; with no scope the
    // namespace stays null.
    String namespace = null == getScope_() ? null : getScope_().getNamespaceForPrefix(prefix);
    // Only a non-empty unresolved prefix is an error; an empty prefix with no binding leaves the
    // namespace null.
    if (null == namespace && 0 < prefix.length() && null != getScope_()) {
      throw new XmlException(XmlMessages.undeclaredPrefix(prefix, getDataImpl_()));
    }
    // The lexical prefix is kept in the value, and lexical_ uses it again when it is still bound
    // to the namespace.
    return new QNameValue(namespace, prefix, text.substring(colon + 1));
  }

  /**
   * Fails for a value that has no lexical form here: one without namespace where a default
   * namespace is in scope.
   */
  public void setObject(Object aValue) throws XmlException {
    // Writes the value with lexical_ and parses it back in the same scope. A result that differs,
    // such as an unprefixed name in no namespace read back under a default namespace, is rejected.
    // With no scope, no check is made.
    if (null != getScope_() && aValue instanceof QNameValue && !aValue.equals(parse_(lexical_(aValue)))) {
      throw invalid_(String.valueOf(aValue));
    }
    super.setObject(aValue);
  }

  /**
   * Returns prefix:local, binding a prefix in the element in scope when the namespace has none,
   * or local alone for no namespace.
   */
  public String lexical_(Object aValue) {
    if (!(aValue instanceof QNameValue)) {
      return String.valueOf(aValue);
    }
    QNameValue value = (QNameValue) aValue;
    String namespace = value.getNamespace();
    // A name in no namespace drops any prefix and is written as its local part alone.
    String prefix = 0 == namespace.length() ? "" : value.getPrefix();
    IDataImpl scope = getScope_();
    // Namespace declarations are read from the scope when it is an element, otherwise from its
    // parent container if that is an element; with neither, the stored prefix is used unchanged.
    IElementImpl element = scope instanceof IElementImpl ? (IElementImpl) scope
      : null != scope && scope.getParentDataContainer() instanceof IElementImpl ? (IElementImpl) scope.getParentDataContainer() : null;
    // The stored prefix is kept only while the element binds it to this namespace; if prefix "a"
    // is bound to another namespace there, the element supplies a prefix for the right one.
    if (null != element && 0 < namespace.length() && !namespace.equals(element.getNamespaceForPrefix(prefix))) {
      prefix = element.getPrefixForNamespace(namespace, true);
    }
    // A fresh QNameValue carries the chosen prefix, so its toString gives the final prefix:local
    // text.
    return new QNameValue(namespace, prefix, value.getLocalPart()).toString();
  }
}
