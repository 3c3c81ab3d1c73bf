/*
 * Holds xs:hexBinary data. parse_ decodes the collapsed text with java.util.HexFormat into bytes
 * wrapped in a HexBinaryValue, and getHexBinary casts the storage object back.
 */
package org.dallania.xml.instance.data;

import java.util.HexFormat;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IHexBinary;
import org.dallania.xml.core.data.IHexBinaryData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:hexBinary; the storage object is an IHexBinary.
 */
public class HexBinaryData extends AnySimpleTypeData implements IHexBinaryData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new HexBinaryData();
    }
  }

  public IHexBinary getHexBinary() {
    return (IHexBinary) getSimpleStorageObject();
  }

  public void setHexBinary(IHexBinary aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    try {
      // parseHex accepts either case and throws IllegalArgumentException on an odd length or a
      // non-hex character, such as "ABC" or "0G"; that becomes the invalid-value exception. Empty
      // text gives zero bytes.
      return new HexBinaryValue(HexFormat.of().parseHex(collapse_(aText)));
    } catch (IllegalArgumentException e) {
      throw invalid_(aText);
    }
  }
}
