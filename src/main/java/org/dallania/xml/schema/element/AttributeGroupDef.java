/*
 * Builds a named attribute group. Children are created through AttributeInfos, whose references
 * are collected for creation. The group itself is produced by an AttributesModelGroupCreator.
 * createComponent stores that creator so that completeComponent, which must come after it, can
 * finish the same group.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * A global xs:attributeGroup with name; its component is a named AttrGroupDecl.
 */
public class AttributeGroupDef extends CreatorElement implements ITopLevelElement {
  /**
   * Collects what the children declare; it is handed to the creator when the component is created.
   */
  private final IAttributeInfos myAttributeInfos = new AttributeInfos(this);
  private String myName = null;
  private AttributesModelGroupCreator myCreator = null;

  public AttributeGroupDef(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("name".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams);
      myName = res.getStringValue();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    IElement res = AttributeInfos.createChild(aCreationParams);
    return null != res ? res : super.doCreateChild(aCreationParams);
  }

  public IRef getGlobalRef() {
    // getRedefinedRef, when set, takes precedence over the name built from the target namespace
    // and myName.
    IRef res = getRedefinedRef();
    return null != res ? res : new SymbolRef(SymbolRef.ATTRIBUTE_GROUP, getTargetNamespace(), myName);
  }

  /**
   * A reference to the group itself is pointed at the original.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
    for (Iterator i = iterChildrenByClass(AttributeGroupRef.class); i.hasNext();) {
      AttributeGroupRef ref = (AttributeGroupRef) i.next();
      // Only references equal to this group's own global ref are retargeted; e.g. a redefined
      // group g that refers to g then points at the original g.
      if (getGlobalRef().equals(ref.getRef())) {
        ref.setRef(aRedefinedElement.getGlobalRef());
      }
    }
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    myAttributeInfos.collectRefsForCreation(aJobRefs);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    myCreator = new AttributesModelGroupCreator(myAttributeInfos, getTargetNamespace(), myName);
    return myCreator.createComponent(anElementHelper, aViolations);
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    // myCreator is null until createComponent has run.
    myCreator.completeComponent(anElementHelper, aComponent, aViolations);
  }
}
