package org.dallania.xml.core.data;

/**
 * Data with a simple value.
 */
public interface ISimpleData {

  /**
   * Returns the value as its storage object (String, Integer, List, ...), parsed from the text when
   * first asked.
   */
  Object getSimpleStorageObject();
}
