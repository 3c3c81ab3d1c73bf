package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:positiveInteger.
 */
public interface IPositiveIntegerData extends INonNegativeIntegerData {
}
