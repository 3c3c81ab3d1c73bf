/*
 * Handles one xs:element of a schema document and turns it into a declaration component.
 * doCreateAttribute fills the fields from the XSD attributes. It accepts ref and form only on a
 * local element, and abstract, substitutionGroup and final only on a global one. doCreateChild
 * builds handlers for an inline type and for identity constraints, and validateElement picks the
 * single anonymous type. Later, collectRefsForCreation names the refs that must exist, and
 * createComponent builds the ElementDecl or ElementRef and queues sub-jobs.
 * collectRefsForCompletion and completeComponent then copy the head's type where needed.
 * createComponent relies on both attribute creation and validateElement having run first.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.constraint.IIdentityConstraintComponent;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.ElementDecl;
import org.dallania.xml.schema.cmp.ElementRef;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:element. A global one is a job of its own; a local one is a sub-job of its model group. Its
 * component is an ElementDecl, or with ref an ElementRef. The type is the type attribute's, the
 * anonymous type (a sub-job, whose role is the element's name), else the substitution group
 * head's, else anyType. block and final are parsed but not kept.
 */
public class ElementDeclaration extends ParticleElement implements ITopLevelElement {
  /**
   * Stays null without a name attribute, which is the case for a ref element; it also becomes the
   * role of any anonymous type handler built in doCreateChild.
   */
  private String myName = null;
  private IRef myRef = null;
  /**
   * Set by the type attribute; together with myAnonymousType and mySubstitutionGroup it decides
   * where the element's type comes from.
   */
  private IRef myTypeRef = null;
  private IRef mySubstitutionGroup = null;
  private String myDefault = null;
  private String myFixed = null;
  private boolean myIsNillable = false;
  private boolean myIsAbstract = false;
  /**
   * A Boolean rather than a boolean, so that null can mean no form attribute; createComponent then
   * falls back to the schema's element form default.
   */
  private Boolean myIsQualified = null;
  /**
   * Filled in validateElement, so it is still null during attribute and child creation.
   */
  private TypeDef myAnonymousType = null;

  public ElementDeclaration(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    IAttribute res = null;
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    // Computed once, so each local-only or global-only attribute is accepted only in the right
    // place; a mismatched one, such as ref on a global element, falls through to super like any
    // unknown name.
    boolean isLocal = !isTopLevel();
    if ("name".equals(attrName)) {
      res = new Attribute(anACParams);
      myName = res.getStringValue();
    } else if ("type".equals(attrName)) {
      res = new Attribute(anACParams, SymbolRef.TYPE);
      myTypeRef = res.getRef();
    } else if ("default".equals(attrName)) {
      res = new Attribute(anACParams);
      myDefault = res.getStringValue();
    } else if ("fixed".equals(attrName)) {
      res = new Attribute(anACParams);
      myFixed = res.getStringValue();
    } else if ("nillable".equals(attrName)) {
      res = new BooleanAttribute(anACParams);
      myIsNillable = res.getBoolean();
    } else if ("block".equals(attrName)) {
      res = new Attribute(anACParams);
      ConstantResolver.getBlockTypes(res.getStringValue(), this);
    } else if (isLocal && "ref".equals(attrName)) {
      res = new Attribute(anACParams, SymbolRef.ELEMENT);
      myRef = res.getRef();
    } else if (isLocal && "form".equals(attrName)) {
      res = new Attribute(anACParams);
      // Wrapped in a Boolean so that the field keeps null for an absent form, apart from an
      // explicit unqualified one.
      myIsQualified = Boolean.valueOf(ConstantResolver.isQualified(res.getStringValue(), this));
    } else if (!isLocal && "abstract".equals(attrName)) {
      res = new BooleanAttribute(anACParams);
      myIsAbstract = res.getBoolean();
    } else if (!isLocal && "substitutionGroup".equals(attrName)) {
      res = new Attribute(anACParams, SymbolRef.ELEMENT);
      mySubstitutionGroup = res.getRef();
    } else if (!isLocal && "final".equals(attrName)) {
      res = new Attribute(anACParams);
      ConstantResolver.getFinalTypes(res.getStringValue(), this);
    } else {
      // Anything not handled above goes to ParticleElement, which takes minOccurs and maxOccurs.
      res = super.doCreateAttribute(anACParams);
    }
    return res;
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("complexType".equals(componentName)) {
      // The element's own name is passed as the role of the anonymous type; it is null for an
      // unnamed element.
      return new ComplexTypeDef(aCreationParams, myName);
    } else if ("simpleType".equals(componentName)) {
      return new SimpleTypeDef(aCreationParams, myName);
    } else if ("key".equals(componentName) || "keyref".equals(componentName) || "unique".equals(componentName)) {
      // All three constraint kinds share one handler, which tells them apart later by the local
      // name.
      return new IdentityConstraintElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    // Takes the one TypeDef child, reporting when there are several; it stays null when the
    // element has no inline type.
    myAnonymousType = (TypeDef) getSubElement(TypeDef.class, "more than one anonymous type", aViolations);
  }

  /**
   * For a local element the name it declares or refers to, for messages only.
   */
  public IRef getGlobalRef() {
    // A ref element returns its ref unchanged; otherwise the ref is built from the target
    // namespace and the name, so name "item" in namespace T gives the ELEMENT symbol (T, item).
    return null != myRef ? myRef : new SymbolRef(SymbolRef.ELEMENT, getTargetNamespace(), myName);
  }

  /**
   * All created only, so that recursive types and substitution groups work.
   */
  public void collectRefsForCreation(IJobRefs aJobRefs) {
    // Each ref is passed with false, so it only needs to be created, not completed; an absent
    // attribute passes a null ref.
    aJobRefs.add(myRef, false, this);
    aJobRefs.add(myTypeRef, false, this);
    aJobRefs.add(mySubstitutionGroup, false, this);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    // With ref, the component wraps the referenced declaration, taken as created only, together
    // with this particle's occurrences; none of the other fields are applied.
    if (null != myRef) {
      return new ElementRef(this, (ElementDecl) anElementHelper.getComponent(myRef, false), getRange());
    }
    // A global element is always qualified; a local one uses its form attribute, else the schema
    // default. For example, a local element without form under an unqualified default gets
    // namespace "".
    boolean isQualified = isTopLevel()
      || (null != myIsQualified ? myIsQualified.booleanValue() : getSchemaElement().isElementFormQualified());
    // Only a local declaration carries occurrences; a global one gets a null range.
    final ElementDecl res = new ElementDecl(this, isQualified ? getTargetNamespace() : "", myName,
      isTopLevel() ? null : getRange());
    res.setNillable(myIsNillable);
    res.setAbstract(myIsAbstract);
    res.setDefault(myDefault);
    res.setFixed(myFixed);
    // The head is fetched as created only, so it may not yet have its type; that is why
    // completeComponent copies it later.
    if (null != mySubstitutionGroup) {
      res.setSubstitutionGroup((ElementDecl) anElementHelper.getComponent(mySubstitutionGroup, false));
    }
    // An anonymous type wins over the type attribute. Its component arrives through a sub-job
    // whose setter installs it, so the type is not set when this method returns.
    if (null != myAnonymousType) {
      anElementHelper.addSubJob(myAnonymousType, new IComponentSetter() {
        public void set(IComponent aComponent, IConstraintViolations aVls) {
          res.setType((IAnyType) aComponent);
        }
      });
    } else if (null != myTypeRef) {
      res.setType((IAnyType) anElementHelper.getComponent(myTypeRef, false));
    } else if (null == mySubstitutionGroup) {
      res.setType(W3CTypes.anyType);
    }
    // Captured in a final local so that the anonymous setters below can register the constraints
    // in the schema.
    final ISchema schema = getSchema();
    // Each identity constraint child becomes a sub-job. The setter skips a null component, which
    // IdentityConstraintElement returns after a reported error, and otherwise adds the constraint
    // to this declaration and to the schema.
    for (Iterator i = iterChildrenByClass(IIdentityConstraintElement.class); i.hasNext();) {
      anElementHelper.addSubJob((IIdentityConstraintElement) i.next(), new IComponentSetter() {
        public void set(IComponent aComponent, IConstraintViolations aVls) {
          if (null != aComponent) {
            res.getConstraints().add((IIdentityConstraintComponent) aComponent, aVls, ElementDeclaration.this);
            schema.setComponent(aComponent, aVls);
          }
        }
      });
    }
    return res;
  }

  /**
   * Without a type of its own, the element takes the type of its substitution group head once
   * the head is completed.
   */
  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
    // The head is required completed here (true), so its type is already set even when the head
    // itself takes its type from its own head.
    if (isTypeOfHead()) {
      aJobRefs.add(mySubstitutionGroup, true, this);
    }
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    // Runs only in the same case as collectRefsForCompletion, so the head fetched with true has
    // completed and its type can be copied.
    if (isTypeOfHead()) {
      ((ElementDecl) aComponent).setType(((ElementDecl) anElementHelper.getComponent(mySubstitutionGroup, true)).getType());
    }
  }

  private boolean isTypeOfHead() {
    // True only for a named element with no type attribute and no anonymous type that has a
    // substitution group.
    return null == myRef && null == myTypeRef && null == myAnonymousType && null != mySubstitutionGroup;
  }
}
