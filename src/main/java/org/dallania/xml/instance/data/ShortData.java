/*
 * Stores xs:short values by narrowing a parsed BigInteger to a Short.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IShortData;

/**
 * Data of xs:short.
 */
public class ShortData extends IntData implements IShortData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new ShortData();
    }
  }

  /**
   * BigInteger.bitLength excludes the sign, so <= 15 admits exactly -32768 to 32767; 32768 needs
   * 16 bits and yields null.
   */
  protected Object toStorage_(BigInteger aValue) {
    return aValue.bitLength() <= 15 ? Short.valueOf(aValue.shortValue()) : null;
  }
}
