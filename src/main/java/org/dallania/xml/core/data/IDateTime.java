package org.dallania.xml.core.data;

/**
 * A value of type xs:dateTime. toString() returns its lexical form.
 */
public interface IDateTime {
}
