package org.dallania.xml.core.data;

import java.util.Iterator;

/**
 * Data of the built-in type xs:IDREFS.
 */
public interface IIDREFSData extends IAnyListTypeData {
  /**
   * Yields the data each item of this value refers to, in the order of the items.
   */
  Iterator iterReferencedData();
}
