/*
 * Holds xs:nonNegativeInteger data, keeping only values of zero or more as an unbounded
 * BigInteger.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INonNegativeIntegerData;

/**
 * Data of xs:nonNegativeInteger.
 */
public class NonNegativeIntegerData extends IntegerData implements INonNegativeIntegerData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NonNegativeIntegerData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // 0 and 5 pass and -1 gives null, so parse_ reports it as invalid; PositiveIntegerData then
    // excludes 0 as well.
    return aValue.signum() >= 0 ? aValue : null;
  }
}
