/*
 * Limits xs:unsignedByte values to 0..255 and stores them as Short, replacing the wider check
 * inherited from UnsignedShortData.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IUnsignedByteData;

/**
 * Data of xs:unsignedByte; the storage object is a Short.
 */
public class UnsignedByteData extends UnsignedShortData implements IUnsignedByteData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new UnsignedByteData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // signum >= 0 rejects negatives and bitLength <= 8 caps the value at 255, so 255 gives Short
    // 255, while 256 (9 bits) or -1 gives null.
    return aValue.signum() >= 0 && aValue.bitLength() <= 8 ? Short.valueOf(aValue.shortValue()) : null;
  }
}
