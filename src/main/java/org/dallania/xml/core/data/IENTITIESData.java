package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:ENTITIES.
 */
public interface IENTITIESData extends IAnyListTypeData {
}
