/*
 * Handles xs:complexContent: reads its mixed flag and makes its extension or restriction a
 * ComplexDerivation, so model groups are allowed inside.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.XmlException;

/**
 * xs:complexContent, with its own mixed attribute.
 */
public class ComplexContentModelDesc extends ContentModelDesc {
  /**
   * Null when mixed is absent, letting callers tell an unset flag from an explicit false.
   */
  private Boolean myIsMixed = null;

  public ComplexContentModelDesc(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("mixed".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new BooleanAttribute(anACParams);
      // BooleanAttribute has already rejected values other than true, false, 1 and 0 before
      // getBoolean is read.
      myIsMixed = Boolean.valueOf(res.getBoolean());
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  protected IDerivation createDerivation(CreationParams aCreationParams, boolean anIsExtension) {
    return new ComplexDerivation(aCreationParams, anIsExtension);
  }

  public boolean isComplex() {
    return true;
  }

  public Boolean isMixed() {
    return myIsMixed;
  }
}
