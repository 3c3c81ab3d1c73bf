package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:NCName.
 */
public interface INCNameData extends INameData {
}
