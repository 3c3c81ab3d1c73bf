/*
 * Turns the attribute children listed by an AttributeInfos into one AttrGroupDecl in two phases.
 * createComponent resolves group references at once and starts a sub-job per declaration, whose
 * setter writes its component into myParts at the use's index; completeComponent then adds those
 * parts to the group. The two calls share myParts, so completeComponent needs createComponent to
 * have run on the same creator.
 */
package org.dallania.xml.schema.element;

import java.util.List;

import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.cmp.AttrGroupDecl;
import org.dallania.xml.schema.instantiation.IComponentCreator;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * Builds the AttrGroupDecl of attribute children: a type's own attributes (anonymous group) or
 * those of a global xs:attributeGroup. Each attribute declaration is a sub-job; the group is
 * filled on completion, in document order, with the wildcard last.
 */
public class AttributesModelGroupCreator implements IComponentCreator {
  private final AttributeInfos myInfos;
  private final String myNamespace;
  private final String myName;
  /**
   * Per attribute use: the attribute's component or the referenced AttrGroupDecl.
   */
  private IComponent[] myParts = null;

  public AttributesModelGroupCreator(IAttributeInfos anInfos) {
    // No namespace or name: the group built is anonymous, as for a type's own attributes.
    this(anInfos, null, null);
  }

  AttributesModelGroupCreator(IAttributeInfos anInfos, String aNamespace, String aName) {
    // The cast needs the AttributeInfos implementation, whose package-level getAttributeUses,
    // getOwner and getAnyAttribute are used below.
    myInfos = (AttributeInfos) anInfos;
    myNamespace = aNamespace;
    myName = aName;
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    myInfos.collectRefsForCreation(aJobRefs);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    List uses = myInfos.getAttributeUses();
    myParts = new IComponent[uses.size()];
    for (int i = 0; i < uses.size(); i++) {
      Object use = uses.get(i);
      if (use instanceof IAttributeGroupRef) {
        myParts[i] = anElementHelper.getComponent(((IAttributeGroupRef) use).getRef(), true);
      } else {
        // A final copy of the loop index is needed by the anonymous setter; with three uses
        // (group, declaration, declaration) the setters write slots 1 and 2, while slot 0 is
        // filled right away.
        final int index = i;
        anElementHelper.addSubJob((IAttributeDeclaration) use, new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            myParts[index] = aComponent;
          }
        });
      }
    }
    // Returned empty; its contents are added in completeComponent.
    return new AttrGroupDecl(myInfos.getOwner(), myNamespace, myName);
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    AttrGroupDecl res = (AttrGroupDecl) aComponent;
    for (int i = 0; i < myParts.length; i++) {
      // A referenced group's attributes are merged as a whole; every other part is an attribute
      // component.
      if (myParts[i] instanceof AttrGroupDecl) {
        res.addGroup((AttrGroupDecl) myParts[i], aViolations);
      } else {
        res.add((IAttrRefOrDecl) myParts[i], aViolations);
      }
    }
    // last, so that its processContents wins over those of the groups' wildcards
    IAnyAttribute anyAttribute = myInfos.getAnyAttribute();
    if (null != anyAttribute) {
      res.setWildcard(anyAttribute.createWildcard());
    }
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }
}
