/*
 * Sets out the phases a schema-reader job drives, in order: collect refs for creation, create,
 * collect refs for completion, complete, collect refs for validation, then add schema data. The
 * ref flags tell the scheduler how far each referenced component must be built before the next
 * phase.
 */
package org.dallania.xml.schema.instantiation;

import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * What a job of the schema reader runs, phase by phase: a top-level definition or a part of one
 * handed to IElementHelper.addSubJob. Refs collected with the flag true must be completed, with
 * false created, before the next phase runs.
 */
public interface IComponentCreator {

  void collectRefsForCreation(IJobRefs aJobRefs);

  /**
   * The component returned here is the one handed to the later phases.
   */
  IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations);

  /**
   * Called after createComponent; the job completes once these refs and all its sub-jobs are.
   */
  void collectRefsForCompletion(IElementHelper anElementHelper, IJobRefs aJobRefs);

  void completeComponent(IElementHelper anElementHelper, IComponent aComponent, IConstraintViolations aViolations);

  /**
   * Collects the refs this job needs before its validation.
   */
  void collectRefsForValidation(IElementHelper anElementHelper, IJobRefs aJobRefs);

  /**
   * Runs after every job completed, base types before derived ones.
   */
  void addSchemaData(IComponentStore aComponentStore, IComponent aComponent, IConstraintViolations aViolations);
}
