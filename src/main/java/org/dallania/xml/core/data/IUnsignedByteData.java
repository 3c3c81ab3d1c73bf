/*
 * Declares short access on top of the unsigned short data it extends; setShort can throw
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:unsignedByte.
 */
public interface IUnsignedByteData extends IUnsignedShortData {
  short getShort();

  void setShort(short aValue) throws XmlException;
}
