package org.dallania.xml.base;

/**
 * A value of type xs:language. toString() returns its lexical form.
 */
public interface ILanguage {
}
