package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:negativeInteger.
 */
public interface INegativeIntegerData extends INonPositiveIntegerData {
}
