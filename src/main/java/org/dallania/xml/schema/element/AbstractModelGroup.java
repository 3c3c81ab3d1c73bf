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
import org.dallania.xml.schema.cmp.ModelGroup;
import org.dallania.xml.schema.instantiation.IComponentSetter;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * The base of xs:all, xs:choice and xs:sequence. Its job creates the group and runs each particle
 * as a sub-job; the particles are added in document order on completion, whatever order the
 * sub-jobs complete in.
 */
public abstract class AbstractModelGroup extends ParticleElement implements IModelGroup {
  private IComponent[] myParticles = null;

  protected AbstractModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  /**
   * Creates the handler of a particle: element, and unless isAll() group, choice, sequence or any.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("element".equals(componentName)) {
      return new ElementDeclaration(aCreationParams);
    } else if (isAll()) {
      return super.doCreateChild(aCreationParams);
    } else if ("group".equals(componentName)) {
      return new ModelGroupRef(aCreationParams);
    } else if ("choice".equals(componentName)) {
      return new ChoiceModelGroup(aCreationParams);
    } else if ("sequence".equals(componentName)) {
      return new SequenceModelGroup(aCreationParams);
    } else if ("any".equals(componentName)) {
      return new AnyElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }

  /**
   * True for xs:all, which holds only elements.
   */
  protected boolean isAll() {
    return false;
  }

  /**
   * Returns the empty group of this kind.
   *
   * @param aNamespace, aName those of a global group, null for a local one
   */
  protected abstract ModelGroup newGroup(ISourceInfo aSource, String aNamespace, String aName, IRange aRange);

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    return createGroup(anElementHelper, this, null, null, getRange());
  }

  /**
   * Creates the group and runs the particles as sub-jobs of the calling job; ModelGroupDef uses it
   * for the named group.
   */
  ModelGroup createGroup(IElementHelper anElementHelper, ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    List particles = new ArrayList();
    for (Iterator i = iterChildrenByClass(ParticleElement.class); i.hasNext();) {
      particles.add(i.next());
    }
    myParticles = new IComponent[particles.size()];
    for (int i = 0; i < myParticles.length; i++) {
      final int index = i;
      anElementHelper.addSubJob((ParticleElement) particles.get(i), new IComponentSetter() {
        public void set(IComponent aComponent, IConstraintViolations aVls) {
          myParticles[index] = aComponent;
        }
      });
    }
    return newGroup(aSource, aNamespace, aName, aRange);
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
    for (int i = 0; i < myParticles.length; i++) {
      ((ModelGroup) aComponent).add((IElemGroupDesc) myParticles[i]);
    }
  }
}
