/*
 * Holds IDREFS as list-type data rather than a single simple value; its creator returns a fresh
 * IDREFSData per call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "IDREFS".
 */
public class IDREFSData extends org.dallania.xml.instance.data.AnyListTypeData implements IIDREFSData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new IDREFSData(); }
  }
}
