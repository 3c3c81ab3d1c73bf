/*
 * Typed access to an xs:float value as a Java float; setFloat may fail with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:float.
 */
public interface IFloatData extends IAnySimpleTypeData {
  float getFloat();

  void setFloat(float aValue) throws XmlException;
}
