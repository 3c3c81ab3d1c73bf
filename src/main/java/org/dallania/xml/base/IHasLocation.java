package org.dallania.xml.base;

/**
 * Something that was read from a place in a document.
 */
public interface IHasLocation {

  /**
   * Returns null when the location is unknown.
   */
  ILocation getLocation();
}
