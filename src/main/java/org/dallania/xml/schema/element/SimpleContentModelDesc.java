/*
 * Describes xs:simpleContent: never complex, with no mixed setting. Its restriction receives the
 * complexType's role, so the narrowed content type is named after it.
 */
package org.dallania.xml.schema.element;

/**
 * xs:simpleContent.
 */
public class SimpleContentModelDesc extends ContentModelDesc {
  private final String myRole;

  /**
   * @param aRole the complexType's role, handed to the simple content type of a restriction
   */
  public SimpleContentModelDesc(CreationParams aCreationParams, String aRole) {
    super(aCreationParams);
    myRole = aRole;
  }

  protected IDerivation createDerivation(CreationParams aCreationParams, boolean anIsExtension) {
    // An extension is a plain Derivation, and a restriction is a SimpleRestriction carrying the
    // role.
    return anIsExtension ? new Derivation(aCreationParams, true) : (IDerivation) new SimpleRestriction(aCreationParams, myRole);
  }

  public boolean isComplex() {
    return false;
  }

  public Boolean isMixed() {
    return null;
  }
}
