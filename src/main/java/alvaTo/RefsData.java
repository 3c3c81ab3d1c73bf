/*
 * List data whose iterReferencedData passes the key "cnt:" to the inherited iterReferencedData_,
 * exactly as IdsAndIdRefsData does, so both walk the resolved targets of their list content in the
 * same way.
 */
package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class RefsData extends AnyListTypeData
    implements IRefsData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new RefsData();
    }
  }

//---Methods of IRefsData-------------------------------------------------------
  public Iterator iterReferencedData() {
    return iterReferencedData_("cnt:");
  }
}
