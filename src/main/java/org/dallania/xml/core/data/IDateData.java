/*
 * Typed access to an xs:date value as an IDate; setDate may reject a value with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:date.
 */
public interface IDateData extends IAnySimpleTypeData {
  IDate getDate();

  void setDate(IDate aValue) throws XmlException;
}
