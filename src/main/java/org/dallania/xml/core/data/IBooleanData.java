/*
 * Types xs:boolean data as a primitive boolean on top of the generic object access.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:boolean.
 */
public interface IBooleanData extends IAnySimpleTypeData {
  boolean getBoolean();

  void setBoolean(boolean aValue) throws XmlException;
}
