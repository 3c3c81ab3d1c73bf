/*
 * Builds a global model group definition. doCreateChild accepts only the handlers that
 * createGroupHandler makes for xs:all, xs:choice or xs:sequence, and validateElement picks the
 * single one. createComponent and completeComponent delegate to that group, using this
 * definition's name and Range.ONE. When this definition redefines another, redefine rewrites the
 * group refs that point at its own name before any component is built.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:group with name, a global group definition holding one xs:all, xs:choice or xs:sequence. Its
 * component is that group, named after this definition; the job runs the group's phases itself,
 * so the particles are sub-jobs of this job. Without a group it is an empty sequence.
 */
public class ModelGroupDef extends CreatorElement implements ITopLevelElement {
  /**
   * Null without a name attribute; it names both the global ref and the component.
   */
  private String myName = null;
  private AbstractModelGroup myGroup = null;

  public ModelGroupDef(CreationParams aCreationParams) {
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
    IElement res = AbstractModelGroup.createGroupHandler(aCreationParams, true);
    // createGroupHandler gives null for a child that is not a model group, and that child then
    // goes to super.
    return null != res ? res : super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    myGroup = (AbstractModelGroup) getSubElement(AbstractModelGroup.class, "more than one model group", aViolations);
  }

  public IRef getGlobalRef() {
    // A redefined ref, when present, takes the place of the one built from the name.
    IRef res = getRedefinedRef();
    return null != res ? res : new SymbolRef(SymbolRef.GROUP, getTargetNamespace(), myName);
  }

  /**
   * The group references to the group's own name (outside local elements) are pointed at the
   * original; the redefinition is taken as a restriction of the original, unchecked.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
    rebindSelfRefs(this, aRedefinedElement.getGlobalRef());
  }

  private void rebindSelfRefs(Element anElement, IRef aRef) {
    for (Iterator i = anElement.getChildren().iterator(); i.hasNext();) {
      Element child = (Element) i.next();
      // Compared with this definition's own ref; for example, a ref to G inside the definition of
      // G is pointed at aRef.
      if (child instanceof ModelGroupRef && getGlobalRef().equals(((ModelGroupRef) child).getRef())) {
        ((ModelGroupRef) child).setRef(aRef);
      }
      // Recursion stops at element declarations, so group refs inside a local element's content
      // keep pointing at this definition.
      if (!(child instanceof ElementDeclaration)) {
        rebindSelfRefs(child, aRef);
      }
    }
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    if (null == myGroup) {
      // Range.ONE because a definition has no occurrences of its own; occurrences belong to the
      // ModelGroupRef that uses it.
      return new SequenceDecl(this, getTargetNamespace(), myName, Range.ONE);
    }
    return myGroup.createGroup(anElementHelper, this, getTargetNamespace(), myName, Range.ONE);
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    // The empty sequence built without a group needs no completion.
    if (null != myGroup) {
      myGroup.completeComponent(anElementHelper, aComponent, aViolations);
    }
  }
}
