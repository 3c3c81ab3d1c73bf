package org.dallania.xml.core.data;

/**
 * A value of type xs:gMonthDay. toString() returns its lexical form.
 */
public interface IGMonthDay {
}
