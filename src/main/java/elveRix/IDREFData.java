/*
 * Holds an IDREF simple value; its nested creator returns a fresh IDREFData on every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "IDREF".
 */
public class IDREFData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IIDREFData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new IDREFData(); }
  }
}
