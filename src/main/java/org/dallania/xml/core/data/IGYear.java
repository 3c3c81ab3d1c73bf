package org.dallania.xml.core.data;

/**
 * A value of type xs:gYear. toString() returns its lexical form.
 */
public interface IGYear {
}
