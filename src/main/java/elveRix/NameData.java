/*
 * Simple-type data class with no members of its own; DataCreator_ returns a new NameData on each
 * call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class NameData extends org.dallania.xml.instance.data.AnySimpleTypeData implements INameData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NameData();
    }

  }

}
