/*
 * Adds to element declarations the nillable flag and the identity constraints checked with the
 * element's data as context.
 */
package org.dallania.xml.core.content;

import org.dallania.xml.core.constraint.IConstraints;

/**
 * An element declaration or reference.
 */
public interface IElemRefOrDecl extends IDataRefOrDecl {

  boolean isNillable();

  /**
   * Returns the identity constraints (key, unique, keyref) declared on the element; checked with
   * the element's data as context.
   */
  IConstraints getConstraints();
}
