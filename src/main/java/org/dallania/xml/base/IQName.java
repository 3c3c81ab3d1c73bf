package org.dallania.xml.base;

/**
 * A value of type xs:QName. toString() returns its lexical form.
 */
public interface IQName {
}
