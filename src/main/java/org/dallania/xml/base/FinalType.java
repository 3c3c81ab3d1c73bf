/*
 * Defines the five derivation kinds that final and block sets name, as shared constants whose
 * toString gives the spelling used in a schema.
 */
package org.dallania.xml.base;

/**
 * The kinds of derivation that final and block sets name (type-safe enum).
 */
public final class FinalType {

  public static final FinalType EXTENSION = new FinalType("extension");
  public static final FinalType RESTRICTION = new FinalType("restriction");
  public static final FinalType SUBSTITUTION = new FinalType("substitution");
  public static final FinalType LIST = new FinalType("list");
  public static final FinalType UNION = new FinalType("union");

  private final String myName;

  /**
   * Private, so these five constants are the only instances and compare by identity.
   */
  private FinalType(String aName) {
    myName = aName;
  }

  /**
   * Returns the name as it is written in a schema.
   */
  public String toString() {
    return myName;
  }
}
