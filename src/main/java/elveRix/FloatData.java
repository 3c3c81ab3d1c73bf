/*
 * Holds a float simple value; its nested creator returns a fresh FloatData on every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "float".
 */
public class FloatData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IFloatData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new FloatData(); }
  }
}
