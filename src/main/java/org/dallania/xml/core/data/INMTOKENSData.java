package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:NMTOKENS.
 */
public interface INMTOKENSData extends IAnyListTypeData {
}
