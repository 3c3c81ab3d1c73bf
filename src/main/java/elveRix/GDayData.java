/*
 * Holds a gDay simple value; its nested creator returns a fresh GDayData on every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "gDay".
 */
public class GDayData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IGDayData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new GDayData(); }
  }
}
