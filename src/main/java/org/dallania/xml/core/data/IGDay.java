package org.dallania.xml.core.data;

/**
 * A value of type xs:gDay. toString() returns its lexical form.
 */
public interface IGDay {
}
