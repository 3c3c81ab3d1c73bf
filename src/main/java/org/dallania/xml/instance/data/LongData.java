/*
 * Holds xs:long data. It overrides IntegerData's toStorage_ to keep only 64-bit values, stored as
 * Long, and IntData narrows it further.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.ILongData;

/**
 * Data of xs:long.
 */
public class LongData extends IntegerData implements ILongData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new LongData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // bitLength excludes the sign, so at most 63 covers the long range: 9223372036854775807
    // passes, 9223372036854775808 gives null.
    return aValue.bitLength() <= 63 ? Long.valueOf(aValue.longValue()) : null;
  }
}
