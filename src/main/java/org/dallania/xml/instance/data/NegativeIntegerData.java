/*
 * Holds xs:negativeInteger data. It narrows the non-positive range to strictly negative values,
 * which are kept as BigInteger.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INegativeIntegerData;

/**
 * Data of xs:negativeInteger.
 */
public class NegativeIntegerData extends NonPositiveIntegerData implements INegativeIntegerData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NegativeIntegerData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // signum must be -1: -1 passes, while 0 gives null, which parse_ then reports as invalid.
    return aValue.signum() < 0 ? aValue : null;
  }
}
