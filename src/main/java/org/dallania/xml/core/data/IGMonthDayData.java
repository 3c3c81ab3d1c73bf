/*
 * Typed access to an xs:gMonthDay value as an IGMonthDay; setGMonthDay can refuse a value with
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:gMonthDay.
 */
public interface IGMonthDayData extends IAnySimpleTypeData {
  IGMonthDay getGMonthDay();

  void setGMonthDay(IGMonthDay aValue) throws XmlException;
}
