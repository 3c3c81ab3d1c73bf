package org.dallania.xml.core.data;

/**
 * A value of type xs:gYearMonth. toString() returns its lexical form.
 */
public interface IGYearMonth {
}
