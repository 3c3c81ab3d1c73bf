/*
 * Defines the eleven constraint kinds as shared constants whose toString gives a display name;
 * IConstraint.getConstraintType returns one, and IConstraints.getConstraintList groups by it.
 */
package org.dallania.xml.core.constraint;

/**
 * The kinds of constraints (type-safe enum).
 */
public final class ConstraintType {

  public static final ConstraintType ATTRIBUTES = new ConstraintType("attributes");
  public static final ConstraintType ID = new ConstraintType("ID");
  public static final ConstraintType IDS = new ConstraintType("IDs");
  public static final ConstraintType ID_REF = new ConstraintType("IDREF");
  public static final ConstraintType ID_REFS = new ConstraintType("IDREFS");
  public static final ConstraintType KEY = new ConstraintType("key");
  public static final ConstraintType UNIQUE = new ConstraintType("unique");
  public static final ConstraintType KEY_REF = new ConstraintType("keyref");
  public static final ConstraintType TYPE_KEY_REF = new ConstraintType("type keyref");
  public static final ConstraintType XPATH = new ConstraintType("xpath");
  /**
   * An ID, IDREF or IDREFS constraint on the data's own content (not on an attribute).
   */
  public static final ConstraintType CONTENT = new ConstraintType("content");

  private final String myName;

  /**
   * Private, so only these eleven instances exist and kinds compare by identity.
   */
  private ConstraintType(String aName) {
    myName = aName;
  }

  public String toString() {
    return myName;
  }
}
