/*
 * Declares a place in a document as a system id, a line and a column.
 */
package org.dallania.xml.base;

/**
 * A place in a document.
 */
public interface ILocation {

  String getSystemId();

  int getLineNumber();

  int getColumnNumber();
}
