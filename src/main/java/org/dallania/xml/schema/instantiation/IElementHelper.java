package org.dallania.xml.schema.instantiation;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;

/**
 * What a job may ask of the scheduler while it creates and completes its component.
 */
public interface IElementHelper {

  /**
   * Returns the component of a ref the job collected (built-in types included).
   */
  IComponent getComponent(IRef aRef, boolean aCompleted);

  /**
   * Runs aCreator as a job of its own; aSetter receives its component when it completes, before
   * the calling job completes.
   */
  void addSubJob(IComponentCreator aCreator, IComponentSetter aSetter);
}
