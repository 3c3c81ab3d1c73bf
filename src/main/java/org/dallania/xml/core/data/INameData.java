package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:Name.
 */
public interface INameData extends ITokenData {
}
