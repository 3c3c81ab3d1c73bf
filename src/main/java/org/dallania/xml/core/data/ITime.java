package org.dallania.xml.core.data;

/**
 * A value of type xs:time. toString() returns its lexical form.
 */
public interface ITime {
}
