/*
 * Holds a gYear simple value; its nested creator returns a fresh GYearData on every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "gYear".
 */
public class GYearData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IGYearData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new GYearData(); }
  }
}
