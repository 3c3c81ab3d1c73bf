/*
 * Adds byte access to short data, so byte data also serves where short data is expected.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:byte.
 */
public interface IByteData extends IShortData {
  byte getByte();

  void setByte(byte aValue) throws XmlException;
}
