/*
 * Specializes IDREF data for an element whose content is a single IDREF, and overrides the visitor
 * hooks so traversal reports it through the SC start and end callbacks. Its DataCreator_ supplies
 * empty instances. Test reads the resolved target through the inherited getReferencedData and
 * expects o2.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.IDREFData;

public class IdRefContentData extends IDREFData
    implements IIdRefContentData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdRefContentData();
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
