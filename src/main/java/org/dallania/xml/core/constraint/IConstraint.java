package org.dallania.xml.core.constraint;

/**
 * A constraint that instances of a type must satisfy.
 */
public interface IConstraint {

  ConstraintType getConstraintType();
}
