/*
 * Holds a gMonth simple value; its nested creator returns a fresh GMonthData on every newData
 * call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "gMonth".
 */
public class GMonthData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IGMonthData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new GMonthData(); }
  }
}
