package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:ID.
 */
public interface IIDData extends INCNameData {
}
