/*
 * Limits xs:unsignedShort values to 0..65535, stored as Integer because 65535 exceeds Short.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IUnsignedShortData;

/**
 * Data of xs:unsignedShort; the storage object is an Integer.
 */
public class UnsignedShortData extends UnsignedIntData implements IUnsignedShortData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new UnsignedShortData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // Replaces the unsignedInt check: -1 fails signum and 65536 has 17 bits, so both give null,
    // while 65535 gives Integer 65535.
    return aValue.signum() >= 0 && aValue.bitLength() <= 16 ? Integer.valueOf(aValue.intValue()) : null;
  }
}
