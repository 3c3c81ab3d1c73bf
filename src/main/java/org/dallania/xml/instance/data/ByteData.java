/*
 * Narrows ShortData's integer handling to the xs:byte range by converting values to Byte.
 */
package org.dallania.xml.instance.data;

import java.math.BigInteger;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IByteData;
import org.dallania.xml.core.data.IDataCreator;

/**
 * Data of xs:byte.
 */
public class ByteData extends ShortData implements IByteData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new ByteData();
    }
  }

  protected Object toStorage_(BigInteger aValue) {
    // bitLength excludes the sign, so 7 bits hold -128 to 127: 127 converts, while 128 has 8 bits
    // and gives null.
    return aValue.bitLength() <= 7 ? Byte.valueOf(aValue.byteValue()) : null;
  }
}
