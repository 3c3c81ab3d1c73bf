/*
 * Reads a single string attribute named ref from the empty-namespace attribute store. It resolves
 * its target through iterReferencedData_ with the key "alvaTo:idc:b", where RefAData uses
 * "alvaTo:idc:a". Visitors reach this data through the CC start and end callbacks.
 */
package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;

public class RefBData extends AnyTypeData
    implements IRefBData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new RefBData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

//---Methods of IRefBData-------------------------------------------------------
  public String getRef() {
    Object attrData = getImpl_().getAttributeData("", "ref");
    // With hasRef false the cast sees null and getString throws NullPointerException.
    return ((IStringData) attrData).getString();
  }

  public boolean hasRef() {
    return null != getImpl_().getAttributeData("", "ref");
  }

//---Methods of IRefBData-------------------------------------------------------
  public IAnyTypeData refB() {
    Iterator iter = iterReferencedData_("alvaTo:idc:b");
    // Only the first resolved target is kept; if the iterator is empty the method returns null
    // instead of throwing.
    return iter.hasNext()? (IAnyTypeData) iter.next(): null;
  }
}
