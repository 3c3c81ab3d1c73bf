/*
 * Holds a hexBinary simple value; its nested creator returns a fresh HexBinaryData on every
 * newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "hexBinary".
 */
public class HexBinaryData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IHexBinaryData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new HexBinaryData(); }
  }
}
