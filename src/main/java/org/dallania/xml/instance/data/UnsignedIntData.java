/*
 * Limits xs:unsignedInt values to 0..4294967295 and stores them as Long, replacing the
 * unsignedLong range it inherits.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IUnsignedIntData;

/**
 * Data of xs:unsignedInt; the storage object is a Long.
 */
public class UnsignedIntData extends UnsignedLongData implements IUnsignedIntData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new UnsignedIntData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // 32 unsigned bits can exceed Integer, hence Long: 4294967295 gives a Long, and 4294967296 (33
    // bits) gives null.
    return aValue.signum() >= 0 && aValue.bitLength() <= 32 ? Long.valueOf(aValue.longValue()) : null;
  }
}
