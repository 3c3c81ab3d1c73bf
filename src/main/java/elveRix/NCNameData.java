/*
 * Simple-type data class adding nothing to AnySimpleTypeData; DataCreator_ returns a fresh
 * NCNameData for each newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class NCNameData extends org.dallania.xml.instance.data.AnySimpleTypeData implements INCNameData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NCNameData();
    }

  }

}
