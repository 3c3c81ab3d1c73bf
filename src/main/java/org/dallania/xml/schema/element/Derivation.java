/*
 * Handles xs:extension and xs:restriction, reading their base attribute and attribute children;
 * after reading, validateElement picks the single model group and model group reference among the
 * children. A missing base is taken as anyType by getEffectiveBaseAttribute, and the attribute
 * children are exposed through an AttributeInfos that reads them from this element.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * An xs:extension or xs:restriction: its base and its attribute children. Used as is for the
 * extension of a simpleContent; ComplexDerivation and SimpleRestriction add their children.
 */
public class Derivation extends Element implements IDerivation {
  /**
   * The base assumed when no base attribute was read, as for the replacement derivation of
   * ContentModelDesc.
   */
  static final IRef ANY_TYPE = new SymbolRef(SymbolRef.TYPE, W3CTypes.NAMESPACE, "anyType");

  private final boolean myIsExtension;
  private final IAttributeInfos myAttributeInfos = new AttributeInfos(this);
  private IRef myBase = null;
  private IModelGroup myModelGroup = null;
  private IModelGroupRef myModelGroupRef = null;

  public Derivation(CreationParams aCreationParams, boolean anIsExtension) {
    super(aCreationParams);
    myIsExtension = anIsExtension;
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("base".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams, SymbolRef.TYPE);
      myBase = res.getRef();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    // Attribute, attributeGroup and anyAttribute children come first; anything else falls back to
    // annotation or an error.
    IElement res = AttributeInfos.createChild(aCreationParams);
    return null != res ? res : super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    // A second model group or reference is reported and the first is kept.
    myModelGroup = (IModelGroup) getSubElement(IModelGroup.class, "duplicate model group", aViolations);
    myModelGroupRef = (IModelGroupRef) getSubElement(IModelGroupRef.class, "duplicate model group reference", aViolations);
  }

  public IRef getBaseAttribute() {
    return myBase;
  }

  public void setBaseAttribute(IRef aRef) {
    myBase = aRef;
  }

  public IRef getInlinedBaseAttribute() {
    // Always null in this class.
    return null;
  }

  public IRef getEffectiveBaseAttribute() {
    return null != myBase ? myBase : ANY_TYPE;
  }

  public boolean getIsExtension() {
    return myIsExtension;
  }

  public IAttributeInfos getAttributeInfos() {
    return myAttributeInfos;
  }

  public IModelGroup getModelGroup() {
    return myModelGroup;
  }

  public IModelGroupRef getModelGroupRef() {
    return myModelGroupRef;
  }
}
