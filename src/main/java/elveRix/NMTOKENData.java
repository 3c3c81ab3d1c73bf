/*
 * Simple-type data class with no members of its own; DataCreator_ returns a new NMTOKENData for
 * every newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class NMTOKENData extends org.dallania.xml.instance.data.AnySimpleTypeData implements INMTOKENData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NMTOKENData();
    }

  }

}
