/*
 * Gives component-creating handlers empty implementations of every job phase, leaving
 * createComponent to subclasses, plus storage for the ref of the definition a global element
 * redefines. Subclasses override only the phases they need.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.instantiation.IComponentCreator;
import org.dallania.xml.schema.instantiation.IElementHelper;
import org.dallania.xml.schema.instantiation.IJobRefs;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * The base of the handlers that create a component: empty job phases, and the redefined ref of a
 * global definition, which redefines nothing unless overridden.
 */
abstract class CreatorElement extends Element implements IComponentCreator {
  /**
   * Null unless setRedefinedRef was called; it is only stored here, as redefine does nothing.
   */
  private IRef myRedefinedRef = null;

  protected CreatorElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  public void collectRefsForCreation(IJobRefs aJobRefs) {
  }

  public void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations) {
  }

  public void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs) {
  }

  public void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations) {
  }

  /**
   * Empty here, so a handler that does not override it keeps no link to the element it redefines.
   */
  public void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations) {
  }

  public IRef getRedefinedRef() {
    return myRedefinedRef;
  }

  public void setRedefinedRef(IRef aRef) {
    myRedefinedRef = aRef;
  }
}
