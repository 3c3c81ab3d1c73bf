package org.dallania.xml.core.data;

/**
 * A value of type xs:base64Binary. toString() returns its lexical form.
 */
public interface IBase64Binary {
}
