/*
 * Adds to IConstraint the type of the identified data, which can be set after construction.
 */
package org.dallania.xml.core.constraint;

import org.dallania.xml.core.type.IAnyType;

/**
 * A constraint over IDs, keys or references, with the type of the data it identifies.
 */
public interface IIdentityConstraint extends IConstraint {

  IAnyType getDataType();

  void setDataType(IAnyType aType);
}
