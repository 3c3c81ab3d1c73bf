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
 * xs:simpleType: a restriction, list or union (SimpleDerivationDef). A global one is a job of its
 * own; an anonymous one runs as a sub-job of its parent and is named by its role. Inline simple
 * types inside it run as its sub-jobs.
 */
public class SimpleTypeDef extends TypeDef {
  /**
   * Null when the derivation is missing (reported); the type is then a restriction of
   * anySimpleType.
   */
  private SimpleDerivationDef myDerivation = null;
  /**
   * The inline members of a union by position, set by the sub-job setters and added in
   * completeComponent, so that they keep document order.
   */
  private IAnyType[] myInlineMembers = null;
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
    myDerivation = (SimpleDerivationDef) getSubElement(SimpleDerivationDef.class, "only one of restriction, list and union is allowed", aViolations);
    if (null == myDerivation) {
      aViolations.add(XmlMessages.simpleTypeWithoutDerivation(this));
    }
  }

  private boolean is(String aKind) {
    return null != myDerivation && aKind.equals(myDerivation.getLocalName());
  }

  private boolean isRestriction() {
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
    return null != getRef() || null == getInlineType() ? getRef() : getInlineType().getVarietyRef();
  }

  /**
   * Returns ListType.class, UnionType.class or AtomicType.class for the component this type gets.
   * Called on inline bases with the helper of the job that collected their variety ref.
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
    IAnyType base = null == getRef() ? null : (IAnyType) anElementHelper.getComponent(getRef(), false);
    return base instanceof IListType ? ListType.class : base instanceof UnionType ? UnionType.class : AtomicType.class;
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
    if (null == myDerivation) {
      return;
    }
    // Facet values are parsed by the base, and item and member types are parsed through, so all
    // named types must be complete.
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
    // do nothing
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
    // do nothing
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    Set finalTypes = getFinalTypes();
    if (null == finalTypes) finalTypes = getSchemaElement().getDefaultFinalTypes();
    String ns = null == getName() ? null : getTargetNamespace();
    SimpleType res = null;
    if (is(SimpleDerivationDef.LIST)) {
      final ListType list = new ListType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anyListType);
      res = list;
      if (null != getRef()) {
        list.setItemType(checkItemType((IAnyType) anElementHelper.getComponent(getRef(), false), aViolations));
      } else if (null != getInlineType()) {
        anElementHelper.addSubJob(getInlineType(), new IComponentSetter() {
          public void set(IComponent aComponent, IConstraintViolations aVls) {
            list.setItemType(checkItemType((IAnyType) aComponent, aVls));
          }
        });
      }
    } else if (is(SimpleDerivationDef.UNION)) {
      UnionType union = new UnionType(this, ns, getName(), getRole(), finalTypes, W3CTypes.anySimpleType);
      res = union;
      // memberTypes come first, then the inline members (added in completeComponent).
      for (Iterator i = myDerivation.getMemberRefs().iterator(); i.hasNext();) {
        union.addMemberType(checkSimple((IAnyType) anElementHelper.getComponent((IRef) i.next(), false), FinalType.UNION, aViolations));
      }
      List inlineTypes = myDerivation.getInlineTypes();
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
      // The inline base arrives only when its sub-job completes: the component is built after the
      // kind of its base, with a stand-in base until then.
      Class variety = getInlineType().getVariety(anElementHelper);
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
    if (!(aType instanceof SimpleType)) {
      aViolations.add(XmlMessages.simpleTypeExpected(aType.toString(), this));
      return W3CTypes.anySimpleType;
    }
    if (aType.isActive(aDerivation)) {
      aViolations.add(FinalType.RESTRICTION == aDerivation ? XmlMessages.baseTypeMustNotBeRestricted(this)
        : XmlMessages.finalForbidsDerivation(aType.toString(), aDerivation.toString(), this));
    }
    return aType;
  }

  /**
   * An item type must be a simple type that is not a list.
   */
  private IAnyType checkItemType(IAnyType aType, IConstraintViolations aViolations) {
    if (aType instanceof IListType) {
      aViolations.add(XmlMessages.itemTypeMustNotBeList(aType.toString(), this));
    }
    return checkSimple(aType, FinalType.LIST, aViolations);
  }

  /**
   * Runs after the inline types were delivered: adds the inline union members and the facets of a
   * restriction, whose values the now complete base parses.
   */
  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    SimpleType type = (SimpleType) aComponent;
    if (is(SimpleDerivationDef.UNION)) {
      for (int i = 0; i < myInlineMembers.length; i++) {
        if (null != myInlineMembers[i]) {
          ((UnionType) type).addMemberType(myInlineMembers[i]);
        }
      }
    } else if (is(SimpleDerivationDef.RESTRICTION)) {
      FacetElement.addFacets(myDerivation, type, aViolations);
    }
  }

  /**
   * Nothing to add: a simple type's constraints are made from its base's (or, for a list of IDs or
   * IDREFs, from its item type) on first use, and it has no XPath methods.
   */
  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }

  /**
   * A redefinition must restrict the type itself; its base is then rebound to the redefined
   * original. Lists, unions and other bases are reported.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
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
