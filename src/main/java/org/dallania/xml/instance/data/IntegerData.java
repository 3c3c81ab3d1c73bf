/*
 * Holds xs:integer data, and each bounded integer subclass inherits from it. parse_ accepts only
 * signed digit strings and hands the BigInteger to toStorage_, which subclasses override to pick
 * the storage class and reject out-of-range values. The getters read any stored Number and narrow
 * it as asked.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IIntegerData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:integer and the base of the integer types, whose storage objects are Numbers of a
 * bounded range. It gives the getters and setters of all integer interfaces.
 */
public class IntegerData extends DecimalData implements IIntegerData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IntegerData();
    }
  }

  public BigInteger getBigInteger() {
    Object res = getSimpleStorageObject();
    // Subclasses store Long or Integer, so those are widened through longValue; an Integer 7 gives
    // BigInteger 7.
    return res instanceof BigInteger ? (BigInteger) res : BigInteger.valueOf(((Number) res).longValue());
  }

  public void setBigInteger(BigInteger aValue) throws XmlException {
    setObject(aValue);
  }

  public long getLong() {
    // Narrowing keeps only the low bits: a stored BigInteger 2^64 + 5 returns 5.
    return ((Number) getSimpleStorageObject()).longValue();
  }

  public void setLong(long aValue) throws XmlException {
    setObject(Long.valueOf(aValue));
  }

  public int getInt() {
    // intValue keeps the low 32 bits, so a stored Long 4294967297 returns 1; the short and byte
    // getters narrow the same way.
    return ((Number) getSimpleStorageObject()).intValue();
  }

  public void setInt(int aValue) throws XmlException {
    setObject(Integer.valueOf(aValue));
  }

  public short getShort() {
    return ((Number) getSimpleStorageObject()).shortValue();
  }

  public void setShort(short aValue) throws XmlException {
    setObject(Short.valueOf(aValue));
  }

  public byte getByte() {
    return ((Number) getSimpleStorageObject()).byteValue();
  }

  public void setByte(byte aValue) throws XmlException {
    setObject(Byte.valueOf(aValue));
  }

  public Object parse_(String aText) throws XmlException {
    String text = collapse_(aText);
    // Only an optional sign and digits pass, so "1.0" and "1e2" fail here even though they are
    // valid decimals. The pattern is checked first, so new BigInteger never sees malformed text.
    Object res = text.matches("[+-]?\\d+") ? toStorage_(new BigInteger(text)) : null;
    // Null covers both bad syntax and a value that toStorage_ found out of range, so both give the
    // same invalid-value exception.
    if (null == res) {
      throw invalid_(aText);
    }
    return res;
  }

  /**
   * Returns the storage object of aValue, or null when aValue is out of the range of the type.
   */
  protected Object toStorage_(BigInteger aValue) {
    // xs:integer has no bounds, so the BigInteger is kept as it is.
    return aValue;
  }
}
