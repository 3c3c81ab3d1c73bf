/*
 * Gives read access to one schema attribute's value as a string, a boolean or a resolved QName,
 * plus where it was read.
 */
package org.dallania.xml.base;

/**
 * An attribute of a schema element, with its value read as a string, a boolean or a QName.
 */
public interface IAttribute extends IHasLocation {

  String getStringValue();

  boolean getBoolean();

  /**
   * Returns the value as a QName resolved against the element's namespace prefixes.
   */
  IRef getRef();
}
