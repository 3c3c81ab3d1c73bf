/*
 * Limits xs:unsignedLong values to 0..18446744073709551615 and keeps them as BigInteger, since
 * that range does not fit a long.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IUnsignedLongData;

/**
 * Data of xs:unsignedLong.
 */
public class UnsignedLongData extends NonNegativeIntegerData implements IUnsignedLongData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new UnsignedLongData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // The given BigInteger itself is stored; 2^64 has 65 bits and gives null.
    return aValue.signum() >= 0 && aValue.bitLength() <= 64 ? aValue : null;
  }
}
