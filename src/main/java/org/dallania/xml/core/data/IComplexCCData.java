package org.dallania.xml.core.data;

/**
 * Marks data of a complex type with complex content.
 */
public interface IComplexCCData {
}
