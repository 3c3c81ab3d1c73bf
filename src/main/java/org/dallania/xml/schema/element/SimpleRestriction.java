/*
 * Narrows the simple content type that a ComplexTypeSC inherits from its base, once every global
 * component is complete. The class serves as the job helper of its inline simpleType: refs are
 * looked up directly in the finished store, and any unresolved ref sets myFailed, which stops
 * creation and completion. The result is an anonymous restriction of the base, or of the inline
 * type, with the facets added, and it replaces the complex type's simple content type.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.ComplexTypeSC;
import org.dallania.xml.schema.cmp.SimpleType;
import org.dallania.xml.schema.instantiation.IComponentCreator;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The xs:restriction of a simpleContent: besides the attributes an optional inline simpleType and
 * facets, which narrow the simple content type of the named base. The inline type is no job of
 * the scheduler's: addSchemaData, when every global component is complete, runs it and its inline
 * types through creation and completion, serving as their job with the refs looked up in the store.
 */
public class SimpleRestriction extends Derivation implements ISimpleRestrictionDerivation, IJobRefs, IElementHelper {
  private final String myRole;
  private SimpleTypeDef myInlineType = null;
  /**
   * myStore and myViolations are set only inside addSchemaData, before run; add, getComponent and
   * addSubJob read them.
   */
  private IComponentStore myStore = null;
  private IConstraintViolations myViolations = null;
  /**
   * Once set, it stays true, so every later run returns null.
   */
  private boolean myFailed = false;

  /**
   * @param aRole the role of the simple content type and of the inline simpleType
   */
  public SimpleRestriction(CreationParams aCreationParams, String aRole) {
    super(aCreationParams, false);
    myRole = aRole;
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    if ("simpleType".equals(NameUtil.getSchemaComponentName(aCreationParams))) {
      return new SimpleTypeDef(aCreationParams, myRole);
    } else if (FacetElement.isFacet(aCreationParams)) {
      return new FacetElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    super.validateElement(aHelper, aViolations);
    // getSubElement reports any simpleType beyond one, with the message given.
    myInlineType = (SimpleTypeDef) getSubElement(SimpleTypeDef.class, "duplicate simple type", aViolations);
  }

  public void addSchemaData(IComponentStore aStore, IComponent aComponent, IConstraintViolations aViolations) {
    ComplexTypeSC type = (ComplexTypeSC) aComponent;
    // null for a base without simple content, which the complexType reported
    IAnyType base = type.getBaseType().getSimpleContentType();
    // With neither an inline type nor facets there is nothing to narrow, and the complex type
    // keeps the base's content type.
    if (null == base || null == myInlineType && !iterChildrenByClass(FacetElement.class).hasNext()) {
      return;
    }
    if (null != myInlineType) {
      // Both must be stored before run, since the callbacks the inline type makes back into this
      // helper use them.
      myStore = aStore;
      myViolations = aViolations;
      IAnyType inline = (IAnyType) run(myInlineType);
      if (myFailed) {
        return;
      }
      // An inline type that is not derived from the base is reported, but it is still used as the
      // base below.
      if (!base.isBaseType(inline)) {
        aViolations.add(XmlMessages.inlinedTypeNotSubType(this));
      }
      base = inline;
    }
    // The type is anonymous: null namespace, name and final set, named only by myRole.
    SimpleType res = SimpleType.createRestriction(this, null, null, myRole, null, base);
    FacetElement.addFacets(this, res, aViolations);
    type.setSimpleContentType(res);
  }

  /**
   * Returns the completed component of an inline simpleType, null when a ref does not resolve.
   */
  private IComponent run(IComponentCreator aCreator) {
    // Runs the phases in order: collect creation refs, create, then complete. Each later step is
    // skipped once a ref has failed to resolve.
    aCreator.collectRefsForCreation(this);
    if (myFailed) {
      return null;
    }
    IComponent res = aCreator.createComponent(this, myViolations);
    if (!myFailed) {
      aCreator.completeComponent(this, res, myViolations);
    }
    return myFailed ? null : res;
  }

  public void add(IRef aRef, boolean aNeedsCompleted, IElement aReferrer) {
    // The store is already complete, so aNeedsCompleted is ignored. A null ref, such as an absent
    // base, is passed over.
    if (null != aRef && null == myStore.getComponent(aRef)) {
      myViolations.add(XmlMessages.unresolvedReference(aRef, aReferrer));
      myFailed = true;
    }
  }

  public IComponent getComponent(IRef aRef, boolean aCompleted) {
    // aCompleted is ignored, since every component in the store is already complete.
    return myStore.getComponent(aRef);
  }

  public void addSubJob(IComponentCreator aCreator, IComponentSetter aSetter) {
    // A sub-job runs at once and nested; its setter is skipped when any ref failed.
    IComponent component = run(aCreator);
    if (null != component) {
      aSetter.set(component, myViolations);
    }
  }
}
