package org.dallania.xml.core.data;

/**
 * Marks data of a complex type with simple content.
 */
public interface IComplexSCData {
}
