/*
 * Collects an xs:attribute's attributes into fields and takes at most one anonymous simpleType
 * child. On creation it builds either an AttributeRef to the referenced global declaration or an
 * AttributeDecl. ref, use and form are accepted only for local declarations; otherwise they fall
 * to the superclass. The component is created after collectRefsForCreation has named the
 * referenced declaration and type, and an anonymous type is attached later through a sub-job.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.AttrRefOrDecl;
import org.dallania.xml.schema.cmp.AttributeDecl;
import org.dallania.xml.schema.cmp.AttributeRef;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:attribute. A global one is a job of its own; a local one (in a type or attribute group)
 * declares an attribute or, with ref, refers to a global one, and is a sub-job of the group its
 * parent builds.
 */
public class AttributeDeclaration extends CreatorElement implements IAttributeDeclaration, ITopLevelElement {
  /**
   * Allowed values of use; ConstantResolver checks the value against them.
   */
  private static final String[] USES = {"optional", "required", "prohibited"};

  private final boolean myIsLocal;
  private String myName = null;
  private IRef myRef = null;
  private IRef myTypeRef = null;
  private String myUse = null;
  private String myDefault = null;
  private String myFixed = null;
  private Boolean myIsQualified = null;
  private TypeDef myAnonymousType = null;

  public AttributeDeclaration(CreationParams aCreationParams, boolean anIsLocal) {
    super(aCreationParams);
    myIsLocal = anIsLocal;
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    IAttribute res = null;
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("name".equals(attrName)) {
      res = new Attribute(anACParams);
      myName = res.getStringValue();
    } else if ("type".equals(attrName)) {
      // Resolved in the type space; an undeclared prefix throws when the Attribute is constructed.
      res = new Attribute(anACParams, SymbolRef.TYPE);
      myTypeRef = res.getRef();
    } else if ("default".equals(attrName)) {
      res = new Attribute(anACParams);
      myDefault = res.getStringValue();
    } else if ("fixed".equals(attrName)) {
      res = new Attribute(anACParams);
      myFixed = res.getStringValue();
    } else if (myIsLocal && "ref".equals(attrName)) {
      res = new Attribute(anACParams, SymbolRef.ATTRIBUTE);
      myRef = res.getRef();
    } else if (myIsLocal && "use".equals(attrName)) {
      res = new Attribute(anACParams);
      myUse = ConstantResolver.getConstant(res.getStringValue(), USES, attrName, this);
    } else if (myIsLocal && "form".equals(attrName)) {
      res = new Attribute(anACParams);
      // form overrides, for this attribute only, the schema element's default qualification.
      myIsQualified = Boolean.valueOf(ConstantResolver.isQualified(res.getStringValue(), this));
    } else {
      res = super.doCreateAttribute(anACParams);
    }
    return res;
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    if ("simpleType".equals(NameUtil.getSchemaComponentName(aCreationParams))) {
      // The anonymous type gets this declaration's name as it stands when the child is created.
      return new SimpleTypeDef(aCreationParams, myName);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    // getSubElement yields the single TypeDef child or reports more than one; it is null when
    // there is none.
    myAnonymousType = (TypeDef) getSubElement(TypeDef.class, "more than one anonymous simpleType", aViolations);
  }

  public IRef getGlobalRef() {
    return new SymbolRef(SymbolRef.ATTRIBUTE, getTargetNamespace(), myName);
  }

  /**
   * The referenced declaration completed (its anonymous type is set then), the type created.
   */
  public void collectRefsForCreation(IJobRefs aJobRefs) {
    aJobRefs.add(myRef, true, this);
    aJobRefs.add(myTypeRef, false, this);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    AttrRefOrDecl res = null;
    if (null != myRef) {
      // For a ref the declaration's own name and type are not used; only use, default and fixed
      // are applied below.
      res = new AttributeRef(this, (IAttrRefOrDecl) anElementHelper.getComponent(myRef, true));
    } else {
      // A global declaration is always qualified; a local one uses its form, else the schema
      // element's default, so form=unqualified gives the empty namespace.
      boolean qualified = !myIsLocal
        || (null != myIsQualified ? myIsQualified.booleanValue() : getSchemaElement().isAttributeFormQualified());
      final AttributeDecl decl = new AttributeDecl(this, qualified ? getTargetNamespace() : "", myName);
      // anySimpleType stays the type when neither a type nor an anonymous type is given, and also
      // when the named type is complex.
      decl.setType(W3CTypes.anySimpleType);
      if (null != myAnonymousType) {
        // The anonymous type is built as a sub-job, so the type is replaced when that job
        // completes, after this method has returned.
        anElementHelper.addSubJob(myAnonymousType, new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            decl.setType((IAnyType) aComponent);
          }
        });
      } else if (null != myTypeRef) {
        IAnyType type = (IAnyType) anElementHelper.getComponent(myTypeRef, false);
        if (type.isComplex()) {
          aViolations.add(XmlMessages.simpleTypeExpected(type.toString(), this));
        } else {
          decl.setType(type);
        }
      }
      res = decl;
    }
    // These apply to both references and declarations; unset ones are passed as null.
    res.setUse(myUse);
    res.setDefault(myDefault);
    res.setFixed(myFixed);
    return res;
  }
}
