/*
 * Lets the scheduler treat a global schema definition both as an element of the document tree and
 * as the creator of a job, found under its global ref; the redefine methods link a definition
 * inside xs:redefine to the original it replaces.
 */
package org.dallania.xml.schema.instantiation;

import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.element.IElement;

/**
 * A global definition of a schema document: a job of its own, known by its global ref.
 */
public interface ITopLevelElement extends IElement, IComponentCreator {

  /**
   * The SymbolRef others refer to it by; the redefined ref once it was redefined.
   */
  IRef getGlobalRef();

  /**
   * Called on a definition inside xs:redefine with the original it replaces, whose global ref is
   * already the redefined one.
   */
  void redefine(ITopLevelElement aRedefinedElement, IConstraintViolations aViolations);

  IRef getRedefinedRef();

  void setRedefinedRef(IRef aRef);
}
