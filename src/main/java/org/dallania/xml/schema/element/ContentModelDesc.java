package org.dallania.xml.schema.element;

import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * The base of xs:simpleContent and xs:complexContent: one xs:extension or xs:restriction child.
 */
public abstract class ContentModelDesc extends Element implements IContentModelDesc {
  private final CreationParams myCreationParams;
  private IDerivation myDerivation = null;

  protected ContentModelDesc(CreationParams aCreationParams) {
    super(aCreationParams);
    myCreationParams = aCreationParams;
  }

  /**
   * Returns the handler of an xs:extension (anIsExtension) or xs:restriction child.
   */
  protected abstract IDerivation createDerivation(CreationParams aCreationParams, boolean anIsExtension);

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("extension".equals(componentName) || "restriction".equals(componentName)) {
      return createDerivation(aCreationParams, "extension".equals(componentName));
    }
    return super.doCreateChild(aCreationParams);
  }

  /**
   * A missing derivation is reported and replaced by a restriction of anyType (complex content)
   * or an extension of anySimpleType (simple content), so that the later phases need no checks.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    super.validateElement(aHelper, aViolations);
    myDerivation = (IDerivation) getSubElement(IDerivation.class, "only one of extension and restriction is allowed", aViolations);
    if (null == myDerivation) {
      aViolations.add(XmlMessages.incompleteContent(this));
      myDerivation = createDerivation(myCreationParams, !isComplex());
      myDerivation.setBaseAttribute(new SymbolRef(SymbolRef.TYPE, W3CTypes.NAMESPACE, isComplex() ? "anyType" : "anySimpleType"));
    }
  }

  public IDerivation getDerivation() {
    return myDerivation;
  }
}
