package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:ENTITY.
 */
public interface IENTITYData extends INCNameData {
}
