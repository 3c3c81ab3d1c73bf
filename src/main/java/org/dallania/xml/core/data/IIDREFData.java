package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:IDREF.
 */
public interface IIDREFData extends INCNameData {
  /**
   * Returns the data whose ID this value refers to, or null.
   */
  IAnyTypeData getReferencedData();
}
