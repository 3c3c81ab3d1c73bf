/*
 * Builds the handlers for a model group's particles and, later, the group's component.
 * doCreateChild picks a handler for each child. createGroup, which named groups also use, creates
 * the empty AllDecl, ChoiceDecl or SequenceDecl. It registers one sub-job per particle, whose
 * setter stores the result in myParticles by position. completeComponent then adds those results,
 * so it must run after createGroup and the sub-jobs.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IElemGroupDesc;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.AllDecl;
import org.dallania.xml.schema.cmp.ChoiceDecl;
import org.dallania.xml.schema.cmp.ModelGroup;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * The base of xs:all, xs:choice and xs:sequence. Its job creates the group and runs each particle
 * as a sub-job; the particles are added in document order on completion.
 */
public abstract class AbstractModelGroup extends ParticleElement implements IModelGroup {
  /**
   * Null until createGroup runs; each slot is filled by its particle's sub-job, with the index
   * matching document order.
   */
  private IComponent[] myParticles = null;

  protected AbstractModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  /**
   * Returns the handler of a choice, sequence or, when anAll, all child; else null.
   */
  static IElement createGroupHandler(CreationParams aCreationParams, boolean anAll) {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    // anAll decides whether xs:all is accepted; particles always pass false, so a nested all is
    // not accepted as a particle.
    if (anAll && "all".equals(componentName)) {
      return new AllModelGroup(aCreationParams);
    } else if ("choice".equals(componentName)) {
      return new ChoiceModelGroup(aCreationParams);
    } else if ("sequence".equals(componentName)) {
      return new SequenceModelGroup(aCreationParams);
    }
    return null;
  }

  /**
   * Creates the handler of a particle: element, and unless in xs:all group, choice, sequence or any.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    boolean all = "all".equals(getLocalName());
    // Inside xs:all only element children get handlers here; choice, sequence, group and any fall
    // through to the superclass.
    IElement res = all ? null : createGroupHandler(aCreationParams, false);
    if ("element".equals(componentName)) {
      res = new ElementDeclaration(aCreationParams);
    } else if (!all && "group".equals(componentName)) {
      res = new ModelGroupRef(aCreationParams);
    } else if (!all && "any".equals(componentName)) {
      res = new AnyElement(aCreationParams);
    }
    // Example: a choice child of a sequence gets its handler from createGroupHandler; an element
    // child replaces it with an ElementDeclaration; an unknown child reaches super.doCreateChild.
    return null != res ? res : super.doCreateChild(aCreationParams);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    return createGroup(anElementHelper, this, null, null, getRange());
  }

  /**
   * Creates the group of this kind and runs the particles as sub-jobs of the calling job;
   * ModelGroupDef uses it for the named group (aNamespace and aName null for a local one).
   */
  ModelGroup createGroup(IElementHelper anElementHelper, ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    List particles = new ArrayList();
    for (Iterator i = iterChildrenByClass(ParticleElement.class); i.hasNext();) {
      particles.add(i.next());
    }
    myParticles = new IComponent[particles.size()];
    for (int i = 0; i < myParticles.length; i++) {
      // The loop variable is copied to a final local so the anonymous setter writes the right slot
      // whenever its sub-job completes.
      final int index = i;
      anElementHelper.addSubJob((ParticleElement) particles.get(i), new IComponentSetter() {
        public void set(IComponent aComponent, IConstraintViolations aVls) {
          myParticles[index] = aComponent;
        }
      });
    }
    if ("all".equals(getLocalName())) {
      return new AllDecl(aSource, aNamespace, aName, aRange);
    }
    // Any local name other than all or choice gives a SequenceDecl.
    return "choice".equals(getLocalName()) ? (ModelGroup) new ChoiceDecl(aSource, aNamespace, aName, aRange)
      : new SequenceDecl(aSource, aNamespace, aName, aRange);
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    // Adding by index keeps document order, whatever order the sub-jobs finished in.
    for (int i = 0; i < myParticles.length; i++) {
      ((ModelGroup) aComponent).add((IElemGroupDesc) myParticles[i]);
    }
  }
}
