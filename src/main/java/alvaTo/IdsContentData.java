/*
 * List data for element content, created empty by its DataCreator_. It overrides the visitor hooks
 * so traversal reports it through the SC start and end callbacks rather than those of
 * AnyListTypeData. Unlike IdsAndIdRefsData and RefsData, it adds no reference lookup.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyListTypeData;

public class IdsContentData extends AnyListTypeData
    implements IIdsContentData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdsContentData();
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
