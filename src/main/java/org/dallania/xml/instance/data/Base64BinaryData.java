/*
 * Parses xs:base64Binary text into Base64BinaryValue objects and stores them, accepting only texts
 * that re-encode to themselves.
 */
package org.dallania.xml.instance.data;

import java.util.Base64;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IBase64Binary;
import org.dallania.xml.core.data.IBase64BinaryData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:base64Binary; the storage object is an IBase64Binary.
 */
public class Base64BinaryData extends AnySimpleTypeData implements IBase64BinaryData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new Base64BinaryData();
    }
  }

  public IBase64Binary getBase64Binary() {
    return (IBase64Binary) getSimpleStorageObject();
  }

  public void setBase64Binary(IBase64Binary aValue) throws XmlException {
    setObject(aValue);
  }

  /**
   * Accepts only the canonical encoding, spaces aside: padded, and with the unused bits of the last
   * character 0.
   */
  public Object parse_(String aText) throws XmlException {
    // Spaces are removed after collapsing, so text broken over lines is read as one run of
    // characters.
    String text = collapse_(aText).replace(" ", "");
    try {
      Base64BinaryValue res = new Base64BinaryValue(Base64.getDecoder().decode(text));
      // Re-encoding is the canonical check: an unpadded text such as QQ decodes, but it re-encodes
      // to QQ== and is therefore rejected.
      if (res.toString().equals(text)) {
        return res;
      }
    } catch (IllegalArgumentException e) {
      // reported below
    }
    // Decoder errors and non-canonical texts both end in the same invalid_ error.
    throw invalid_(aText);
  }
}
