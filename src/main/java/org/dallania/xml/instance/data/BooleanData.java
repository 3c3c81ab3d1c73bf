/*
 * Maps xs:boolean text to Boolean and back; setBoolean goes through setObject, so the stored text
 * becomes true or false.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IBooleanData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:boolean: true, false, 1 or 0.
 */
public class BooleanData extends AnySimpleTypeData implements IBooleanData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new BooleanData();
    }
  }

  public boolean getBoolean() {
    return ((Boolean) getSimpleStorageObject()).booleanValue();
  }

  public void setBoolean(boolean aValue) throws XmlException {
    setObject(Boolean.valueOf(aValue));
  }

  public Object parse_(String aText) throws XmlException {
    String text = collapse_(aText);
    // Matching happens after collapsing, so " 1 " is true; any other text, including "TRUE", is
    // invalid.
    if ("true".equals(text) || "1".equals(text)) {
      return Boolean.TRUE;
    } else if ("false".equals(text) || "0".equals(text)) {
      return Boolean.FALSE;
    }
    throw invalid_(aText);
  }
}
