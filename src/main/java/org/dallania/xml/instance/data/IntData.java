/*
 * Holds xs:int data. It narrows LongData's range check to 32-bit values, which are stored as
 * Integer.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IIntData;

/**
 * Data of xs:int.
 */
public class IntData extends LongData implements IIntData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IntData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // bitLength leaves out the sign, so at most 31 covers -2147483648 to 2147483647; 2147483648
    // has bitLength 32, gives null, and parse_ rejects it.
    return aValue.bitLength() <= 31 ? Integer.valueOf(aValue.intValue()) : null;
  }
}
