/*
 * Shared handling of xs:simpleContent and xs:complexContent: the subclass decides the derivation
 * class through createDerivation, doCreateChild uses it for an extension or restriction child, and
 * validateElement picks that child as the derivation after reading, so getDerivation returns null
 * before validation.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * The base of xs:simpleContent and xs:complexContent: one xs:extension or xs:restriction child.
 */
public abstract class ContentModelDesc extends Element implements IContentModelDesc {
  /**
   * Kept so that validateElement can build a replacement derivation after reading.
   */
  private final CreationParams myCreationParams;
  private IDerivation myDerivation = null;

  protected ContentModelDesc(CreationParams aCreationParams) {
    super(aCreationParams);
    myCreationParams = aCreationParams;
  }

  protected abstract IDerivation createDerivation(CreationParams aCreationParams, boolean anIsExtension);

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("extension".equals(componentName) || "restriction".equals(componentName)) {
      return createDerivation(aCreationParams, "extension".equals(componentName));
    }
    return super.doCreateChild(aCreationParams);
  }

  /**
   * A missing derivation is reported and taken as an empty restriction (complex content) or
   * extension (simple content) of anyType.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    myDerivation = (IDerivation) getSubElement(IDerivation.class, "only one of extension and restriction is allowed", aViolations);
    if (null == myDerivation) {
      aViolations.add(XmlMessages.incompleteContent(this));
      // The replacement has no base attribute, so its effective base is anyType; it is not added
      // to the children.
      myDerivation = createDerivation(myCreationParams, !isComplex());
    }
  }

  public IDerivation getDerivation() {
    return myDerivation;
  }
}
