/*
 * Plain list data with no members of its own; its DataCreator_ makes empty instances. Test2 takes
 * the first idsElm as o1 and uses it as an identity target for resolved references.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class IdsData extends AnyListTypeData
    implements IIdsData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdsData();
    }
  }
}
