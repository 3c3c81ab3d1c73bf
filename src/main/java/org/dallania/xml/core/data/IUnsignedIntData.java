/*
 * Adds long access to the unsigned long data it extends; setLong may throw XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:unsignedInt.
 */
public interface IUnsignedIntData extends IUnsignedLongData {
  long getLong();

  void setLong(long aValue) throws XmlException;
}
