/*
 * Reads and writes an xs:decimal value as a BigDecimal; setBigDecimal reports a value it cannot
 * take through XmlException.
 */
package org.dallania.xml.core.data;

import java.math.BigDecimal;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:decimal.
 */
public interface IDecimalData extends IAnySimpleTypeData {
  BigDecimal getBigDecimal();

  void setBigDecimal(BigDecimal aValue) throws XmlException;
}
