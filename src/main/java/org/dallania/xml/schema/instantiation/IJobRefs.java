package org.dallania.xml.schema.instantiation;

import org.dallania.xml.base.IRef;
import org.dallania.xml.schema.element.IElement;

/**
 * Collects the global components a job needs before its next phase.
 */
public interface IJobRefs {

  /**
   * @param aRef a SymbolRef; null is ignored
   * @param aNeedsCompleted true: the component must be completed, false: created
   * @param aReferrer where an unresolved or circular ref is reported
   */
  void add(IRef aRef, boolean aNeedsCompleted, IElement aReferrer);
}
