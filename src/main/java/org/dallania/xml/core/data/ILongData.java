/*
 * Adds long access to the xs:integer data it extends; setLong may throw XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:long.
 */
public interface ILongData extends IIntegerData {
  long getLong();

  void setLong(long aValue) throws XmlException;
}
