package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The attribute children of an element, read from its children on each call, so it may be
 * created before they are.
 */
public class AttributeInfos implements IAttributeInfos {
  private final IElement myOwner;

  public AttributeInfos(IElement anOwner) {
    myOwner = anOwner;
  }

  public void validate(IConstraintViolations aViolations) {
    Set names = new HashSet();
    for (Iterator i = myOwner.iterChildrenByClass(IAttributeDeclaration.class); i.hasNext();) {
      IAttributeDeclaration decl = (IAttributeDeclaration) i.next();
      IRef name = decl.getAttributeName();
      if (null != name && !names.add(name)) {
        aViolations.add(XmlMessages.duplicateAttribute(String.valueOf(name), decl));
      }
    }
    ((Element) myOwner).getSubElement(IAnyAttribute.class, "more than one anyAttribute", aViolations);
  }

  /**
   * A declaration adds its own refs: the ref completed, the type created.
   */
  public void collectRefsForCreation(IJobRefs aJobRefs) {
    for (Iterator i = getAttributeUses().iterator(); i.hasNext();) {
      Object use = i.next();
      if (use instanceof IAttributeDeclaration) {
        ((IAttributeDeclaration) use).collectRefsForCreation(aJobRefs);
      } else {
        aJobRefs.add(((IAttributeGroupRef) use).getRef(), true, (IAttributeGroupRef) use);
      }
    }
  }

  public IElement getOwner() {
    return myOwner;
  }

  public List getAttributeUses() {
    List res = new ArrayList();
    Set names = new HashSet();
    for (Iterator i = myOwner.iterChildrenByClass(IElement.class); i.hasNext();) {
      Object child = i.next();
      if (child instanceof IAttributeDeclaration) {
        IRef name = ((IAttributeDeclaration) child).getAttributeName();
        if (null != name && names.add(name)) {
          res.add(child);
        }
      } else if (child instanceof IAttributeGroupRef && null != ((IAttributeGroupRef) child).getRef()) {
        res.add(child);
      }
    }
    return res;
  }

  public IAnyAttribute getAnyAttribute() {
    Iterator i = myOwner.iterChildrenByClass(IAnyAttribute.class);
    return i.hasNext() ? (IAnyAttribute) i.next() : null;
  }
}
