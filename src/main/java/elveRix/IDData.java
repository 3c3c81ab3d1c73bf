/*
 * Holds an ID simple value; its nested creator returns a fresh IDData on every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "ID".
 */
public class IDData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IIDData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new IDData(); }
  }
}
