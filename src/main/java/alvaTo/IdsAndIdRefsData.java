/*
 * List data whose iterReferencedData passes the key "cnt:" to the inherited iterReferencedData_,
 * the same key RefsData uses, to walk the resolved references of its content. Test2 expects
 * exactly two, both pointing to the first idsElm element.
 */
package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class IdsAndIdRefsData extends AnyListTypeData
    implements IIdsAndIdRefsData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdsAndIdRefsData();
    }
  }

//---Methods of IIdsAndIdRefsData-----------------------------------------------
  public Iterator iterReferencedData() {
    return iterReferencedData_("cnt:");
  }
}
