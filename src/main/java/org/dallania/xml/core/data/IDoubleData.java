/*
 * Typed access to an xs:double value as a Java double; setDouble may fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:double.
 */
public interface IDoubleData extends IAnySimpleTypeData {
  double getDouble();

  void setDouble(double aValue) throws XmlException;
}
