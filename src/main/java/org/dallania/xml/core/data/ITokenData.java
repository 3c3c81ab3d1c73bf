package org.dallania.xml.core.data;

/**
 * Data of the built-in type xs:token.
 */
public interface ITokenData extends INormalizedStringData {
}
