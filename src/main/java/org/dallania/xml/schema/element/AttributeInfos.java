/*
 * Lists an element's attribute-related children on demand: createChild builds their handlers while
 * reading, getAttributeUses returns declarations and group references in document order, and
 * collectRefsForCreation registers what must exist before the attribute group can be created.
 * Nothing is cached, so the answers always reflect the owner's current children.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The attribute children of an element, read from its children on each call, so it may be
 * created before they are. A duplicate attribute is reported by the group it is added to.
 */
public class AttributeInfos implements IAttributeInfos {
  private final IElement myOwner;

  public AttributeInfos(IElement anOwner) {
    myOwner = anOwner;
  }

  /**
   * Returns the handler of an attribute, attributeGroup or anyAttribute child, else null.
   */
  static IElement createChild(CreationParams aCreationParams) {
    // Any other name gives null so that the caller can fall back to its own children, e.g.
    // Derivation.doCreateChild passing on to the annotation handler.
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("attribute".equals(componentName)) {
      return new AttributeDeclaration(aCreationParams, true);
    } else if ("attributeGroup".equals(componentName)) {
      return new AttributeGroupRef(aCreationParams);
    } else if ("anyAttribute".equals(componentName)) {
      return new AnyAttribute(aCreationParams);
    }
    return null;
  }

  public void validate(IConstraintViolations aViolations) {
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    for (Iterator i = getAttributeUses().iterator(); i.hasNext();) {
      Object use = i.next();
      // Declarations collect their own refs; every other use is a group reference that passed the
      // non-null ref filter in getAttributeUses, and its ref is added together with the referring
      // handler.
      if (use instanceof IAttributeDeclaration) {
        ((IAttributeDeclaration) use).collectRefsForCreation(aJobRefs);
      } else {
        aJobRefs.add(((IAttributeGroupRef) use).getRef(), true, (IAttributeGroupRef) use);
      }
    }
  }

  IElement getOwner() {
    return myOwner;
  }

  /**
   * Returns the IAttributeDeclaration and IAttributeGroupRef (with ref) children in document order.
   */
  List getAttributeUses() {
    List res = new ArrayList();
    for (Iterator i = myOwner.iterChildrenByClass(IElement.class); i.hasNext();) {
      Object child = i.next();
      if (child instanceof IAttributeDeclaration
          || child instanceof IAttributeGroupRef && null != ((IAttributeGroupRef) child).getRef()) {
        res.add(child);
      }
    }
    return res;
  }

  IAnyAttribute getAnyAttribute() {
    // Only the first anyAttribute child counts; any others are ignored here.
    Iterator i = myOwner.iterChildrenByClass(IAnyAttribute.class);
    return i.hasNext() ? (IAnyAttribute) i.next() : null;
  }
}
