/*
 * Types "decimal" data by extending the framework's decimal data unchanged; the creator returns a
 * new instance each call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "decimal".
 */
public class DecimalData extends org.dallania.xml.instance.data.DecimalData implements IDecimalData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new DecimalData(); }
  }
}
