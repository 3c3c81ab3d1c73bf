/*
 * Holds xs:positiveInteger data. It narrows the non-negative range to strictly positive values,
 * which are kept as BigInteger.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IPositiveIntegerData;

/**
 * Data of xs:positiveInteger.
 */
public class PositiveIntegerData extends NonNegativeIntegerData implements IPositiveIntegerData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new PositiveIntegerData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // signum must be 1: 1 passes, while 0 gives null, which parse_ then reports as invalid.
    return aValue.signum() > 0 ? aValue : null;
  }
}
