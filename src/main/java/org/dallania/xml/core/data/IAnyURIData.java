/*
 * Types xs:anyURI data as a string on top of the generic object access.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:anyURI.
 */
public interface IAnyURIData extends IAnySimpleTypeData {
  String getString();

  void setString(String aValue) throws XmlException;
}
