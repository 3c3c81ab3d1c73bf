/*
 * Handles a group reference particle. doCreateAttribute keeps the ref, and createComponent builds
 * an empty, unnamed sequence with this particle's occurrences. collectRefsForCompletion asks for
 * the referenced group to be completed, and completeComponent adds it. setRef lets ModelGroupDef
 * rebind the ref during a redefine, which must happen before these phases run.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.content.IElemGroupDesc;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.ModelGroup;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * xs:group with ref, a particle. Its component is a sequence with this reference's occurrences
 * whose only particle is the referenced group, added once that group is completed (so a group
 * containing itself is reported as circular).
 */
public class ModelGroupRef extends ParticleElement implements IModelGroupRef {
  private IRef myRef = null;

  public ModelGroupRef(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("ref".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams, SymbolRef.GROUP);
      myRef = res.getRef();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public IRef getRef() {
    return myRef;
  }

  /**
   * Package-private: only rebindSelfRefs in ModelGroupDef changes the ref after parsing.
   */
  void setRef(IRef aRef) {
    myRef = aRef;
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    // Null namespace and name make the wrapper anonymous; the range comes from this particle's
    // minOccurs and maxOccurs.
    return new SequenceDecl(this, null, null, getRange());
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
    aJobRefs.add(myRef, true, this);
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    // Without a ref, the wrapper sequence stays empty.
    if (null != myRef) {
      ((ModelGroup) aComponent).add((IElemGroupDesc) anElementHelper.getComponent(myRef, true));
    }
  }
}
