/*
 * Wraps one ACParams to give typed views of its value: a string, a boolean and a QName reference.
 * QName resolution uses the owning element's in-scope prefixes and the target namespaces of its
 * schema element.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;

/**
 * An attribute of a schema element. Its value read as a QName is a SymbolRef of the space given
 * (types by default), resolved against the prefixes in scope of its element.
 */
public class Attribute implements IAttribute {
  private final ACParams myParams;
  private final String mySpace;

  public Attribute(ACParams anACParams) {
    myParams = anACParams;
    // Without a space argument, references default to the type space.
    mySpace = SymbolRef.TYPE;
  }

  /**
   * For a QName value referring to aSpace; an undeclared prefix is reported.
   */
  public Attribute(ACParams anACParams, String aSpace) throws XmlException {
    myParams = anACParams;
    mySpace = aSpace;
    // Only an unknown non-empty prefix yields null here; unprefixed names always resolve, so they
    // never throw.
    if (null == getNamespace(getStringValue())) {
      throw new XmlException(XmlMessages.undeclaredPrefix(getPrefix(getStringValue()), this));
    }
  }

  public String getStringValue() {
    return myParams.getValue();
  }

  public boolean getBoolean() {
    // Only true and 1, after trimming, count as true; anything else, including false and 0, is
    // false.
    return "true".equals(getStringValue().trim()) || "1".equals(getStringValue().trim());
  }

  public IRef getRef() {
    return toRef(getStringValue());
  }

  /**
   * Resolves aQName, a QName in the scope of this attribute's element, to a SymbolRef.
   */
  IRef toRef(String aQName) {
    String qName = aQName.trim();
    // With no colon, indexOf gives -1 and the whole name becomes the local part: xs:int gives int,
    // item gives item.
    return new SymbolRef(mySpace, getNamespace(qName), qName.substring(qName.indexOf(':') + 1));
  }

  public ILocation getLocation() {
    return myParams.getLocation();
  }

  private String getNamespace(String aQName) {
    String prefix = getPrefix(aQName);
    Element owner = myParams.getOwner();
    String ns = (String) owner.getPrefixes().get(prefix);
    // unqualified names of a chameleon document are in the namespace it adopts
    boolean chameleon = 0 == owner.getSchemaElement().getOwnTargetNamespace().length();
    // An unbound empty prefix gives the adopted target namespace in a chameleon document and the
    // empty namespace otherwise; a bound prefix returns its binding.
    return null == ns && 0 == prefix.length() ? (chameleon ? owner.getTargetNamespace() : "") : ns;
  }

  private static String getPrefix(String aQName) {
    String qName = aQName.trim();
    return qName.indexOf(':') < 0 ? "" : qName.substring(0, qName.indexOf(':'));
  }
}
