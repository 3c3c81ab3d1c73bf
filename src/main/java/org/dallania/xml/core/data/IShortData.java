/*
 * Adds short access to the xs:int data it extends; setShort may throw XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:short.
 */
public interface IShortData extends IIntData {
  short getShort();

  void setShort(short aValue) throws XmlException;
}
