/*
 * Typed access to an xs:dateTime value as an IDateTime; setDateTime can refuse a value by throwing
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:dateTime.
 */
public interface IDateTimeData extends IAnySimpleTypeData {
  IDateTime getDateTime();

  void setDateTime(IDateTime aValue) throws XmlException;
}
