/*
 * Stores minOccurs and maxOccurs, with UNBOUNDED (-1) standing for an open maximum, and gives
 * value equality over both numbers.
 */
package org.dallania.xml.base;

/**
 * Value class of IRange.
 */
public class Range implements IRange {

  /**
   * maxOccurs of an unbounded range.
   */
  public static final int UNBOUNDED = -1;

  public static final Range ONE = new Range(1, 1);

  private final int myMinOccurs;
  private final int myMaxOccurs;

  /**
   * aMaxOccurs is UNBOUNDED for "unbounded".
   */
  public Range(int aMinOccurs, int aMaxOccurs) {
    myMinOccurs = aMinOccurs;
    myMaxOccurs = aMaxOccurs;
  }

  public int getMinOccurs() {
    return myMinOccurs;
  }

  public int getMaxOccurs() {
    return myMaxOccurs;
  }

  public boolean isUnbounded() {
    return UNBOUNDED == myMaxOccurs;
  }

  public boolean compareMaxOccurs(int aMaxOccurs) {
    // The unbounded test comes first, so compareMaxOccurs(-1) is false for an unbounded range
    // instead of matching the UNBOUNDED marker.
    return !isUnbounded() && myMaxOccurs == aMaxOccurs;
  }

  /**
   * Only another Range can be equal; some other IRange with the same bounds is not.
   */
  public boolean equals(Object anObject) {
    return anObject instanceof Range && ((Range) anObject).myMinOccurs == myMinOccurs
      && ((Range) anObject).myMaxOccurs == myMaxOccurs;
  }

  public int hashCode() {
    // E.g. ONE hashes to 1 * 31 + 1 = 32, and [0, unbounded] to 0 * 31 - 1 = -1.
    return myMinOccurs * 31 + myMaxOccurs;
  }

  public String toString() {
    return "[" + myMinOccurs + ", " + (isUnbounded() ? "unbounded" : String.valueOf(myMaxOccurs)) + "]";
  }
}
