package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * A global xs:attributeGroup with name; its component is a named AttrGroupDecl.
 */
public class AttributeGroupDef extends Element implements ITopLevelElement {
  private final IAttributeInfos myAttributeInfos = new AttributeInfos(this);
  private String myName = null;
  private IRef myRedefinedRef = null;
  /**
   * Made in createComponent, used again in completeComponent.
   */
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
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("attribute".equals(componentName)) {
      return new AttributeDeclaration(aCreationParams, true);
    } else if ("attributeGroup".equals(componentName)) {
      return new AttributeGroupRef(aCreationParams);
    } else if ("anyAttribute".equals(componentName)) {
      return new AnyAttribute(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myName) {
      aViolations.add(XmlMessages.invalidName(getLocalName(), this));
    }
    myAttributeInfos.validate(aViolations);
  }

  public IRef getGlobalRef() {
    return null != myRedefinedRef ? myRedefinedRef : new SymbolRef(SymbolRef.ATTRIBUTE_GROUP, getTargetNamespace(), myName);
  }

  /**
   * A reference to the group itself (at most one) is pointed at the original.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
    int selfRefs = 0;
    for (Iterator i = iterChildrenByClass(AttributeGroupRef.class); i.hasNext();) {
      AttributeGroupRef ref = (AttributeGroupRef) i.next();
      if (getGlobalRef().equals(ref.getRef())) {
        ref.setRef(aRedefinedElement.getGlobalRef());
        selfRefs++;
      }
    }
    if (selfRefs > 1) {
      aViolations.add(XmlMessages.duplicateSubElement("more than one reference to the redefined attributeGroup", this));
    }
  }

  public IRef getRedefinedRef() {
    return myRedefinedRef;
  }

  public void setRedefinedRef(IRef aRef) {
    myRedefinedRef = aRef;
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    myAttributeInfos.collectRefsForCreation(aJobRefs);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    myCreator = new AttributesModelGroupCreator(myAttributeInfos, getTargetNamespace(), myName);
    return myCreator.createComponent(anElementHelper, aViolations);
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    myCreator.completeComponent(anElementHelper, aComponent, aViolations);
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }
}
