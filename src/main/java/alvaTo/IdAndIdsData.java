/*
 * Builds the id-plus-list data: list content comes from the inherited list-type data, the id
 * attribute is read from the attribute store, and visitors see it as a complex type with simple
 * content.
 */
package alvaTo;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIDData;
import org.dallania.xml.instance.data.AnyListTypeData;

public class IdAndIdsData extends AnyListTypeData
    implements IIdAndIdsData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    /**
     * Returns a new instance on every call, so created nodes never share state.
     */
    public IAnyTypeData newData() {
      return new IdAndIdsData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    // Reports simple-content events rather than list events, matching IComplexSCData although the
    // superclass is list-type data.
    aVisitor.visitAnyComplexSCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }

//---Methods of IIdAndIdsData---------------------------------------------------
  public String getId() {
    // Call only when hasId() is true; an absent attribute makes getString() throw
    // NullPointerException.
    Object attrData = getImpl_().getAttributeData("", "id");
    return ((IIDData) attrData).getString();
  }

  /**
   * Tests the same empty-namespace id lookup that getId casts, so a true result lets getId run.
   */
  public boolean hasId() {
    return null != getImpl_().getAttributeData("", "id");
  }
}
