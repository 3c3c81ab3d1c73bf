/*
 * Callback that receives a sub-job's component once it is completed, together with the violations
 * to report to.
 */
package org.dallania.xml.schema.instantiation;

import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * Receives the component of a completed sub-job.
 */
public interface IComponentSetter {

  void set(IComponent aComponent, IConstraintViolations aViolations);
}
