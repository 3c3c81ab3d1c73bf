package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:unsignedLong.
 */
public interface IUnsignedLongData extends INonNegativeIntegerData {
}
