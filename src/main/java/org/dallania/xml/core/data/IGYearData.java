/*
 * Typed access to an xs:gYear value as an IGYear; setGYear can refuse a value with XmlException.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:gYear.
 */
public interface IGYearData extends IAnySimpleTypeData {
  IGYear getGYear();

  void setGYear(IGYear aValue) throws XmlException;
}
