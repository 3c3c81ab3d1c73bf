/*
 * Holds xs:float data stored as a Float. It reuses DoubleData's lexical check and INF mapping, so
 * both floating types accept the same text.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IFloatData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:float.
 */
public class FloatData extends AnySimpleTypeData implements IFloatData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new FloatData();
    }
  }

  public float getFloat() {
    return ((Float) getSimpleStorageObject()).floatValue();
  }

  public void setFloat(float aValue) throws XmlException {
    setObject(Float.valueOf(aValue));
  }

  public Object parse_(String aText) throws XmlException {
    // Float.valueOf rounds to float precision after the shared check, so "1e39" passes and becomes
    // Infinity.
    return Float.valueOf(DoubleData.checkFloating(this, aText));
  }

  public String lexical_(Object aValue) {
    // Maps Java's "Infinity" and "-Infinity" back to "INF" and "-INF"; NaN already prints as
    // "NaN".
    return String.valueOf(aValue).replace("Infinity", "INF");
  }
}
