package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:nonNegativeInteger.
 */
public interface INonNegativeIntegerData extends IIntegerData {
}
