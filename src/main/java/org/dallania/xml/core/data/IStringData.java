/*
 * Reads and writes an xs:string value as a Java String; setString may fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:string.
 */
public interface IStringData extends IAnySimpleTypeData {
  String getString();

  void setString(String aValue) throws XmlException;
}
