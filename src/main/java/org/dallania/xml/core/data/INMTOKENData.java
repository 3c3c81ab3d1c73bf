package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:NMTOKEN.
 */
public interface INMTOKENData extends ITokenData {
}
