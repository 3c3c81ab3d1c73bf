/*
 * Specializes IDREFS list data for element content, and overrides the visitor hooks so traversal
 * reports it through the SC start and end callbacks. Its DataCreator_ makes empty instances. Test
 * walks the inherited iterReferencedData and expects the three targets o1, o2 and o3 in that
 * order.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.IDREFSData;

public class IdRefsContentData extends IDREFSData
    implements IIdRefsContentData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdRefsContentData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }
}
