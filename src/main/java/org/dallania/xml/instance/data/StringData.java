/*
 * Creates xs:string data through DataCreator_ and keeps the text unchanged as the storage object,
 * which getString reads and setString replaces through setObject, possibly throwing XmlException.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:string; whitespace is preserved.
 */
public class StringData extends AnySimpleTypeData implements IStringData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new StringData();
    }
  }

  public String getString() {
    // The cast holds because setString and parsing store a String here.
    return (String) getSimpleStorageObject();
  }

  public void setString(String aValue) throws XmlException {
    setObject(aValue);
  }
}
