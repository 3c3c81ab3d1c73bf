package org.dallania.xml.core.cmp;

import org.dallania.xml.base.IRef;

/**
 * Finds global components by their ref.
 */
public interface IComponentStore {

  /**
   * Returns null when there is no such component.
   */
  IComponent getComponent(IRef aRef);
}
