/*
 * Typed access to an xs:time value as an ITime; setTime may fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:time.
 */
public interface ITimeData extends IAnySimpleTypeData {
  ITime getTime();

  void setTime(ITime aValue) throws XmlException;
}
