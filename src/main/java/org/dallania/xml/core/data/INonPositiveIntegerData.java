package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:nonPositiveInteger.
 */
public interface INonPositiveIntegerData extends IIntegerData {
}
