/*
 * Adds int access to the xs:long data it extends; setInt may throw XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:int.
 */
public interface IIntData extends ILongData {
  int getInt();

  void setInt(int aValue) throws XmlException;
}
