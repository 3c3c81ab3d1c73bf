/*
 * Stores a system id, line and column fixed at construction and hands them back unchanged; nothing
 * is checked, so a null id or any number is kept as given.
 */
package org.dallania.xml.base;

/**
 * Value class of ILocation.
 */
public class Location implements ILocation {

  private final String mySystemId;
  private final int myLineNumber;
  private final int myColumnNumber;

  public Location(String aSystemId, int aLineNumber, int aColumnNumber) {
    mySystemId = aSystemId;
    myLineNumber = aLineNumber;
    myColumnNumber = aColumnNumber;
  }

  public String getSystemId() {
    return mySystemId;
  }

  public int getLineNumber() {
    return myLineNumber;
  }

  public int getColumnNumber() {
    return myColumnNumber;
  }
}
