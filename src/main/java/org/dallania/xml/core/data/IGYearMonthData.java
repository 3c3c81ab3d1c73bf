/*
 * Typed access to an xs:gYearMonth value as an IGYearMonth; setGYearMonth can refuse a value with
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:gYearMonth.
 */
public interface IGYearMonthData extends IAnySimpleTypeData {
  IGYearMonth getGYearMonth();

  void setGYearMonth(IGYearMonth aValue) throws XmlException;
}
