/*
 * Holds xs:nonPositiveInteger data, keeping only values of zero or less as an unbounded
 * BigInteger.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INonPositiveIntegerData;

/**
 * Data of xs:nonPositiveInteger.
 */
public class NonPositiveIntegerData extends IntegerData implements INonPositiveIntegerData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NonPositiveIntegerData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // 0 and -5 pass and 1 gives null, so parse_ reports it as invalid; NegativeIntegerData then
    // excludes 0 as well.
    return aValue.signum() <= 0 ? aValue : null;
  }
}
