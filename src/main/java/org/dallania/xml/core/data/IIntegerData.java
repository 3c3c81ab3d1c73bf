/*
 * Reads and writes xs:integer data as a BigInteger, beside the BigDecimal access it inherits from
 * decimal data.
 */
package org.dallania.xml.core.data;

import java.math.BigInteger;

import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:integer.
 */
public interface IIntegerData extends IDecimalData {
  BigInteger getBigInteger();

  void setBigInteger(BigInteger aValue) throws XmlException;
}
