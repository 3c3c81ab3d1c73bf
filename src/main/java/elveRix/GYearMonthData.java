/*
 * Holds a gYearMonth simple value; its nested creator returns a fresh GYearMonthData on every
 * newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "gYearMonth".
 */
public class GYearMonthData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IGYearMonthData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new GYearMonthData(); }
  }
}
