/*
 * Typed access to an xs:hexBinary value as an IHexBinary; setHexBinary can refuse a value with
 * XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:hexBinary.
 */
public interface IHexBinaryData extends IAnySimpleTypeData {
  IHexBinary getHexBinary();

  void setHexBinary(IHexBinary aValue) throws XmlException;
}
