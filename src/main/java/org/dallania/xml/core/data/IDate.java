package org.dallania.xml.core.data;

/**
 * A value of type xs:date. toString() returns its lexical form.
 */
public interface IDate {
}
