/*
 * String-valued node with the same visitor bracketing and desc and valueDesc attribute reads as
 * ElementData, exposed through IIDData.
 */
package dorvaNix;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.StringData;

public class IDData extends StringData implements IIDData {
  /**
   * Factory that hands out new, empty IDData instances.
   */
  public static class DataCreator_ implements IDataCreator {
    @Override
    public IAnyTypeData newData() { return new IDData(); }
  }

  /**
   * Together with doAcceptEnds_, brackets this node's visit with the SC start and end callbacks.
   */
  protected void doAcceptStarts_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }
  
  protected void doAcceptEnds_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }
  
  @Override
  public Object getDesc() {
    // desc comes back as a plain Object taken from the simple-type wrapper.
    Object o = getImpl_().getAttributeData("", "desc");
    return ((IAnySimpleTypeData) o).getObject();
  }
  
  @Override
  public String getValueDesc() {
    Object o = getImpl_().getAttributeData("", "valueDesc");
    return ((IStringData) o).getString();
  }
}
