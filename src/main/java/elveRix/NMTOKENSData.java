/*
 * List-type data class built on AnyListTypeData with no added members; DataCreator_ returns a new
 * NMTOKENSData on each newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class NMTOKENSData extends AnyListTypeData implements INMTOKENSData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NMTOKENSData();
    }

  }

}
