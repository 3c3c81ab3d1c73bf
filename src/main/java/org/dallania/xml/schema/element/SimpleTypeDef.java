/*
 * Turns xs:simpleType into an AtomicType, ListType or UnionType component over the job phases of
 * IComponentCreator. collectRefsForCreation asks for the named base, item and member types
 * complete, and for the variety ref of an inline restriction base. createComponent then sets named
 * types at once and defers inline types to sub-jobs, whose setters fill them in later.
 * completeComponent adds the inline union members and the restriction facets once those sub-jobs
 * are done, and redefine rebinds a redefining restriction to the renamed original.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.AtomicType;
import org.dallania.xml.schema.cmp.ListType;
import org.dallania.xml.schema.cmp.SimpleType;
import org.dallania.xml.schema.cmp.UnionType;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:simpleType: a restriction, list or union (SimpleDerivationDef; without one a restriction of
 * anySimpleType). A global one is a job of its own; an anonymous one runs as a sub-job of its
 * parent and is named by its role. Inline simple types inside it run as its sub-jobs.
 */
public class SimpleTypeDef extends TypeDef {
  /**
   * Set in validateElement; null when the element has no derivation child, which is read as a
   * restriction of anySimpleType.
   */
  private SimpleDerivationDef myDerivation = null;
  /**
   * The inline members of a union by position, added in completeComponent in document order.
   */
  private IAnyType[] myInlineMembers = null;
  /**
   * Set by RedefineElement on an original that is being redefined, so that getGlobalRef returns
   * the renamed ref.
   */
  private IRef myRedefinedRef = null;

  public SimpleTypeDef(CreationParams aCreationParams, String aRole) {
    super(aCreationParams, aRole);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if (SimpleDerivationDef.RESTRICTION.equals(componentName) || SimpleDerivationDef.LIST.equals(componentName)
        || SimpleDerivationDef.UNION.equals(componentName)) {
      return new SimpleDerivationDef(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    super.validateElement(aHelper, aViolations);
    // Only one derivation child is kept; getSubElement reports any other with the message given.
    myDerivation = (SimpleDerivationDef) getSubElement(SimpleDerivationDef.class, "only one of restriction, list and union is allowed", aViolations);
  }

  private boolean is(String aKind) {
    return null != myDerivation && aKind.equals(myDerivation.getLocalName());
  }

  private boolean isRestriction() {
    // A missing derivation counts as a restriction.
    return null == myDerivation || is(SimpleDerivationDef.RESTRICTION);
  }

  private IRef getRef() {
    return null == myDerivation ? null : myDerivation.getRef();
  }

  private SimpleTypeDef getInlineType() {
    return null == myDerivation ? null : myDerivation.getInlineType();
  }

  /**
   * Returns the named type that decides the kind of component (atomic, list or union) of a
   * restriction: its base, else that of its inline base; null for a list or a union.
   */
  private IRef getVarietyRef() {
    if (!isRestriction()) {
      return null;
    }
    // Follows inline bases down to a named one. Example: a restriction whose inline base restricts
    // xs:int gives xs:int. When the inline base is a list or union it gives null, and getVariety
    // then decides by the derivation kind.
    return null != getRef() || null == getInlineType() ? getRef() : getInlineType().getVarietyRef();
  }

  /**
   * Returns ListType.class, UnionType.class or AtomicType.class for the component this type gets;
   * called on inline bases with the helper of the job that collected their variety ref.
   */
  private Class getVariety(IElementHelper anElementHelper) {
    if (is(SimpleDerivationDef.LIST)) {
      return ListType.class;
    }
    if (is(SimpleDerivationDef.UNION)) {
      return UnionType.class;
    }
    if (null != getInlineType()) {
      return getInlineType().getVariety(anElementHelper);
    }
    // false: the base only has to exist, since nothing but its kind is read. The outer job
    // collected this ref with false.
    IAnyType base = null == getRef() ? null : (IAnyType) anElementHelper.getComponent(getRef(), false);
    // Example: a list base gives ListType, a union base UnionType; any other base, or no ref at
    // all, gives AtomicType.
    return base instanceof IListType ? ListType.class : base instanceof UnionType ? UnionType.class : AtomicType.class;
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    // Without a derivation the base is anySimpleType, so no refs are needed.
    if (null == myDerivation) {
      return;
    }
    // facet values are parsed by the base, items and members through their types: all complete
    aJobRefs.add(myDerivation.getRef(), true, myDerivation);
    for (Iterator i = myDerivation.getMemberRefs().iterator(); i.hasNext();) {
      aJobRefs.add((IRef) i.next(), true, myDerivation);
    }
    // An inline base is a sub-job, but the kind of this type must be known at creation.
    if (isRestriction() && null != getInlineType()) {
      aJobRefs.add(getInlineType().getVarietyRef(), false, myDerivation);
    }
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    Set finalTypes = getFinalTypes();
    // An absent final attribute falls back on the document's finalDefault.
    if (null == finalTypes) finalTypes = getSchemaElement().getDefaultFinalTypes();
    // Anonymous types get no namespace, only their role.
    String ns = null == getName() ? null : getTargetNamespace();
    SimpleType res = null;
    if (is(SimpleDerivationDef.LIST)) {
      final ListType list = new ListType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anyListType);
      res = list;
      if (null != getRef()) {
        // A named item type is used directly, since it was collected as completed.
        list.setItemType(checkSimple((IAnyType) anElementHelper.getComponent(getRef(), false), FinalType.LIST, aViolations));
      } else if (null != getInlineType()) {
        // An inline item type arrives later through its sub-job; the setter applies the same
        // final-list check.
        anElementHelper.addSubJob(getInlineType(), new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            list.setItemType(checkSimple((IAnyType) aComponent, FinalType.LIST, aVls));
          }
        });
      }
    } else if (is(SimpleDerivationDef.UNION)) {
      UnionType union = new UnionType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anySimpleType);
      res = union;
      for (Iterator i = myDerivation.getMemberRefs().iterator(); i.hasNext();) {
        union.addMemberType(checkSimple((IAnyType) anElementHelper.getComponent((IRef) i.next(), false), FinalType.UNION, aViolations));
      }
      List inlineTypes = myDerivation.getInlineTypes();
      // Members are stored by index, so they keep document order whatever order the sub-jobs
      // finish in. Example: memberTypes "a b" plus two inline types ends as a, b, member0,
      // member1, since completeComponent appends these after the named ones.
      myInlineMembers = new IAnyType[inlineTypes.size()];
      for (int i = 0; i < inlineTypes.size(); i++) {
        final int index = i;
        anElementHelper.addSubJob((SimpleTypeDef) inlineTypes.get(i), new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            myInlineMembers[index] = checkSimple((IAnyType) aComponent, FinalType.UNION, aVls);
          }
        });
      }
    } else if (null != getInlineType()) {
      // the kind of the inline base is known now, the base itself once its sub-job completes
      Class variety = getInlineType().getVariety(anElementHelper);
      // The component class must be chosen now, although the base object comes only from the
      // sub-job.
      if (ListType.class == variety) {
        res = new ListType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anyListType);
      } else if (UnionType.class == variety) {
        res = new UnionType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anySimpleType);
      } else {
        res = new AtomicType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anySimpleType);
      }
      final SimpleType restriction = res;
      anElementHelper.addSubJob(getInlineType(), new IComponentSetter() {
        public void set(IComponent aComponent, IConstraintViolations aVls) {
          restriction.setBaseType(checkSimple((IAnyType) aComponent, FinalType.RESTRICTION, aVls));
        }
      });
    } else {
      // A restriction with neither a base attribute nor an inline type restricts anySimpleType.
      IAnyType base = W3CTypes.anySimpleType;
      if (null != getRef()) {
        base = checkSimple((IAnyType) anElementHelper.getComponent(getRef(), false), FinalType.RESTRICTION, aViolations);
      }
      res = SimpleType.createRestriction(this, ns, getName(), getRole(), finalTypes, base);
    }
    return res;
  }

  /**
   * Returns aType, or anySimpleType when aType is not a simple type (reported). A final aType that
   * forbids aDerivation is reported.
   */
  private IAnyType checkSimple(IAnyType aType, FinalType aDerivation, IConstraintViolations aViolations) {
    // A type that is not a SimpleType, such as a complex type, is replaced by anySimpleType, so
    // construction can go on after the report.
    if (!(aType instanceof SimpleType)) {
      aViolations.add(XmlMessages.simpleTypeExpected(aType.toString(), this));
      return W3CTypes.anySimpleType;
    }
    if (aType.isActive(aDerivation)) {
      // A final restriction gets its own message; list and union share the generic one, naming the
      // type and the derivation.
      aViolations.add(FinalType.RESTRICTION == aDerivation ? XmlMessages.baseTypeMustNotBeRestricted(this)
        : XmlMessages.finalForbidsDerivation(aType.toString(), aDerivation.toString(), this));
    }
    return aType;
  }

  /**
   * Adds the inline union members and the facets of a restriction, whose values the now complete
   * base parses.
   */
  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    SimpleType type = (SimpleType) aComponent;
    if (is(SimpleDerivationDef.UNION)) {
      // The array was sized in createComponent, and the sub-jobs have filled it by now.
      for (int i = 0; i < myInlineMembers.length; i++) {
        ((UnionType) type).addMemberType(myInlineMembers[i]);
      }
    } else if (is(SimpleDerivationDef.RESTRICTION)) {
      // Facets come from the derivation element.
      FacetElement.addFacets(myDerivation, type, aViolations);
    }
  }

  /**
   * Simple types add nothing at this stage.
   */
  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }

  /**
   * A redefinition must restrict the type itself; its base is then rebound to the original.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
    // Example: a redefinition of {ns}T restricting {ns}T gets its base rebound to {ns}T$redefined,
    // which RedefineElement set on the original. Without a restriction, or with another base, the
    // redefinition is reported.
    if (is(SimpleDerivationDef.RESTRICTION) && getGlobalRef().equals(getRef())) {
      myDerivation.setRef(aRedefinedElement.getGlobalRef());
    } else {
      aViolations.add(XmlMessages.baseTypeOfRedefinitionMustBeItself(getGlobalRef(), getRef(), this));
    }
  }

  public IRef getRedefinedRef() {
    return myRedefinedRef;
  }

  public void setRedefinedRef(IRef aRef) {
    myRedefinedRef = aRef;
  }
}
