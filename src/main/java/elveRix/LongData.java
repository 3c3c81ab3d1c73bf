/*
 * Extends DecimalData with no added members; its DataCreator_ gives the framework a new, empty
 * LongData on every call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class LongData extends org.dallania.xml.instance.data.DecimalData implements ILongData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new LongData();
    }

  }

}
