/*
 * Types xs:base64Binary data as an IBase64Binary value on top of the generic object access.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:base64Binary.
 */
public interface IBase64BinaryData extends IAnySimpleTypeData {
  IBase64Binary getBase64Binary();

  void setBase64Binary(IBase64Binary aValue) throws XmlException;
}
