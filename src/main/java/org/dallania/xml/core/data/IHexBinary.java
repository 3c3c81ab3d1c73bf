package org.dallania.xml.core.data;

/**
 * A value of type xs:hexBinary. toString() returns its lexical form.
 */
public interface IHexBinary {
}
