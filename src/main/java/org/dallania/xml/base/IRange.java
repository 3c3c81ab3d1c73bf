/*
 * Declares a particle's occurrence bounds; check isUnbounded first, since getMaxOccurs carries no
 * usable value for an unbounded range.
 */
package org.dallania.xml.base;

/**
 * How often a particle may occur: minOccurs and maxOccurs.
 */
public interface IRange {

  int getMinOccurs();

  /**
   * Meaningless when the range is unbounded.
   */
  int getMaxOccurs();

  boolean isUnbounded();

  /**
   * Returns true when maxOccurs is bounded and equals aMaxOccurs.
   */
  boolean compareMaxOccurs(int aMaxOccurs);
}
