/*
 * Declares the namespace and local part that identify a component, element or attribute, with
 * equality over both.
 */
package org.dallania.xml.base;

/**
 * The expanded name of a global component or of an element or attribute. Two refs are equal when
 * namespace and local part are.
 */
public interface IRef {

  /**
   * Returns "" for no namespace, never null.
   */
  String getNamespace();

  String getLocalPart();
}
