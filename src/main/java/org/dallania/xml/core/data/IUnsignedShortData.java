/*
 * Adds int access to the unsigned int data it extends; setInt may throw XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:unsignedShort.
 */
public interface IUnsignedShortData extends IUnsignedIntData {
  int getInt();

  void setInt(int aValue) throws XmlException;
}
