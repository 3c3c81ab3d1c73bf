/*
 * Exposes list data in two ways: iterItems gives one data object per item, getList the raw storage
 * objects.
 */
package org.dallania.xml.core.data;

import java.util.List;
import java.util.ListIterator;

import org.dallania.xml.msg.XmlException;

/**
 * Data of a list type.
 */
public interface IAnyListTypeData extends IAnySimpleTypeData {

  /**
   * Yields one data object an item.
   */
  ListIterator iterItems();

  /**
   * Returns the storage objects of the items.
   */
  List getList();

  void setList(List aList) throws XmlException;
}
