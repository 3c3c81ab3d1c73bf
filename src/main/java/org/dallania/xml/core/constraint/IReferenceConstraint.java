/*
 * Declares a constraint whose values point at other data, found under getConstraintKey with the
 * type getDataType gives; a value names either one target or several.
 */
package org.dallania.xml.core.constraint;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;

/**
 * A constraint whose values refer to other data.
 */
public interface IReferenceConstraint extends IConstraint, ISourceInfo {

  /**
   * Returns true when a value refers to one data, false when to several.
   */
  boolean isSingleNotMultipleReference();

  /**
   * Returns the key under which the referenced data are found, e.g. ":att:idRef".
   */
  String getConstraintKey();

  IAnyType getDataType();
}
