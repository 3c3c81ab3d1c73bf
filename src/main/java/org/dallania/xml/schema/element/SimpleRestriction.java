package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
 * facets, which narrow the simple content type of the base. The base stays the named type; the
 * inline type is no job of the scheduler's: addSchemaData runs it through all phases itself, when
 * every global component is complete, and builds the simple content type on it.
 */
public class SimpleRestriction extends Derivation implements ISimpleRestrictionDerivation {
  private final String myRole;
  private SimpleTypeDef myInlineType = null;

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
    myInlineType = (SimpleTypeDef) getSubElement(SimpleTypeDef.class, "duplicate simple type", aViolations);
  }

  public void addSchemaData(IComponentStore aStore, IComponent aComponent, IConstraintViolations aViolations) {
    if (null == myInlineType && !iterChildrenByClass(FacetElement.class).hasNext()) {
      return;
    }
    ComplexTypeSC type = (ComplexTypeSC) aComponent;
    // null for a base without simple content, which createComponent reported
    IAnyType base = type.getBaseType().getSimpleContentType();
    if (null == base) {
      return;
    }
    if (null != myInlineType) {
      IAnyType inline = (IAnyType) runInlineType(aStore, aViolations);
      if (null == inline) {
        return;
      }
      if (!base.isBaseType(inline)) {
        aViolations.add(XmlMessages.inlinedTypeNotSubType(this));
      }
      base = inline;
    }
    SimpleType res = SimpleType.createRestriction(this, null, null, myRole, null, base);
    FacetElement.addFacets(this, res, aViolations);
    type.setSimpleContentType(res);
  }

  /**
   * Returns the component of the inline simpleType with its schema data, null when a ref of it
   * does not resolve (reported).
   */
  private IComponent runInlineType(IComponentStore aStore, IConstraintViolations aViolations) {
    List completed = new ArrayList();
    IComponent res = new InlineJob(aStore, aViolations, completed).run(myInlineType);
    for (Iterator i = completed.iterator(); null != res && i.hasNext();) {
      Object[] job = (Object[]) i.next();
      IComponentCreator creator = (IComponentCreator) job[0];
      InlineJob refs = new InlineJob(aStore, aViolations, completed);
      creator.collectRefsForValidation(refs, refs);
      if (!refs.myFailed) {
        creator.addSchemaData(aStore, (IComponent) job[1], aViolations);
      }
    }
    return res;
  }

  /**
   * One creator run through creation and completion at once, its sub-jobs in between. The refs
   * are looked up in the store, since every global component is complete by now.
   */
  private static class InlineJob implements IJobRefs, IElementHelper {
    private final IComponentStore myStore;
    private final IConstraintViolations myViolations;
    /**
     * Creator and component of each completed job, sub-jobs first.
     */
    private final List myCompleted;
    private final List mySubJobs = new ArrayList();
    private boolean myFailed = false;

    InlineJob(IComponentStore aStore, IConstraintViolations aViolations, List aCompleted) {
      myStore = aStore;
      myViolations = aViolations;
      myCompleted = aCompleted;
    }

    public void add(IRef aRef, boolean aNeedsCompleted, IElement aReferrer) {
      if (null != aRef && null == myStore.getComponent(aRef)) {
        myViolations.add(XmlMessages.unresolvedReference(aRef, aReferrer));
        myFailed = true;
      }
    }

    public IComponent getComponent(IRef aRef, boolean aCompleted) {
      return myStore.getComponent(aRef);
    }

    public void addSubJob(IComponentCreator aCreator, IComponentSetter aSetter) {
      mySubJobs.add(new Object[] {aCreator, aSetter});
    }

    /**
     * Returns the completed component, null when a ref does not resolve.
     */
    IComponent run(IComponentCreator aCreator) {
      aCreator.collectRefsForCreation(this);
      if (myFailed) {
        return null;
      }
      IComponent res = aCreator.createComponent(this, myViolations);
      aCreator.collectRefsForCompletion(this, this);
      for (Iterator i = mySubJobs.iterator(); !myFailed && i.hasNext();) {
        Object[] subJob = (Object[]) i.next();
        IComponent component = new InlineJob(myStore, myViolations, myCompleted).run((IComponentCreator) subJob[0]);
        if (null == component) {
          myFailed = true;
        } else {
          ((IComponentSetter) subJob[1]).set(component, myViolations);
        }
      }
      if (myFailed) {
        return null;
      }
      aCreator.completeComponent(this, res, myViolations);
      myCompleted.add(new Object[] {aCreator, res});
      return res;
    }
  }
}
