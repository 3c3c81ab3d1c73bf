/*
 * Supplies a fresh, empty data object of one type on every call.
 */
package org.dallania.xml.core.data;

/**
 * Creates the data objects of one type; each call returns a new, empty instance.
 */
public interface IDataCreator {

  IAnyTypeData newData();
}
