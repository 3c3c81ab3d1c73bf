package org.dallania.xml.core.data;

/**
 * A value of type xs:duration. toString() returns its lexical form.
 */
public interface IDuration {
}
