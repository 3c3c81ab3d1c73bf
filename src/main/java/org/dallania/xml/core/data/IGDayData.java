/*
 * Typed access to an xs:gDay value as an IGDay; setGDay may fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:gDay.
 */
public interface IGDayData extends IAnySimpleTypeData {
  IGDay getGDay();

  void setGDay(IGDay aValue) throws XmlException;
}
