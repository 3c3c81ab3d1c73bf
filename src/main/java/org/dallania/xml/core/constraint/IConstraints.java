/*
 * Declares an ordered set of a type's constraints: add merges single constraints or whole sets,
 * reporting conflicts at aSource, and lookup is by kind, by membership or by iteration in
 * insertion order. shallowCopy gives a separate set, so adding to a copy leaves the original
 * unchanged.
 */
package org.dallania.xml.core.constraint;

import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * The constraints of a type.
 */
public interface IConstraints {

  /**
   * Adds a constraint; a conflicting one is reported to aViolations at aSource.
   */
  void add(IConstraint aConstraint, IConstraintViolations aViolations, IHasLocation aSource);

  /**
   * Adds all constraints of aConstraints.
   */
  void add(IConstraints aConstraints, IConstraintViolations aViolations, IHasLocation aSource);

  /**
   * Returns a new set with the same constraints.
   */
  IConstraints shallowCopy();

  /**
   * Returns the constraints of this kind, in the order they were added.
   */
  List getConstraintList(ConstraintType aType);

  boolean hasConstraint(IConstraint aConstraint);

  /**
   * Yields all constraints (IConstraint) in the order they were added.
   */
  Iterator iterConstraints();
}
