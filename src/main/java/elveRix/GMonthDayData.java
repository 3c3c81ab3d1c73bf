/*
 * Holds a gMonthDay simple value; its nested creator returns a fresh GMonthDayData on every
 * newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "gMonthDay".
 */
public class GMonthDayData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IGMonthDayData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new GMonthDayData(); }
  }
}
