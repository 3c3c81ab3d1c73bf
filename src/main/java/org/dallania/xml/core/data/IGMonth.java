package org.dallania.xml.core.data;

/**
 * A value of type xs:gMonth. toString() returns its lexical form.
 */
public interface IGMonth {
}
