/*
 * Declares one per-type check run in two passes over a context: check on every data registers IDs
 * and keys in the context's tables and reports violations, and only afterwards does resolve look
 * references up in those tables. That order lets an IDREF point to an ID that appears later or in
 * another document of the same context.
 */
package org.dallania.xml.core.constraint;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.msg.XmlException;

/**
 * A constraint that instances of a type must satisfy. Instances are checked in two passes: first
 * every data of every document of a context is checked, then references are resolved.
 */
public interface IConstraint {

  ConstraintType getConstraintType();

  /**
   * Checks aData, whose type has this constraint, and registers its IDs and keys in the context.
   * A violation is reported through aContext.report.
   */
  void check(IAnyTypeData aData, IDataContext aContext) throws XmlException;

  /**
   * Resolves the references of aData once all documents of the context were checked. Does
   * nothing for constraints that refer to nothing.
   */
  void resolve(IAnyTypeData aData, IDataContext aContext) throws XmlException;
}
