/*
 * Typed access to an xs:gMonth value as an IGMonth; setGMonth can fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:gMonth.
 */
public interface IGMonthData extends IAnySimpleTypeData {
  IGMonth getGMonth();

  void setGMonth(IGMonth aValue) throws XmlException;
}
