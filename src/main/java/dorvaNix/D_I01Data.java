/*
 * String-valued node that reports itself to visitors as SC data and reads its desc and valueDesc
 * attributes from the store returned by getImpl_(), looking each up under an empty namespace.
 */
package dorvaNix;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.StringData;

public class D_I01Data extends StringData implements ID_I01Data {
  /**
   * Each newData call yields a fresh, empty instance for the data layer.
   */
  public static class DataCreator_ implements IDataCreator {
    @Override
    public IAnyTypeData newData() { return new D_I01Data(); }
  }

  protected void doAcceptStarts_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }
  
  protected void doAcceptEnds_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }
  
  @Override
  public Object getDesc() {
    // Assumes desc is present: a null lookup throws NullPointerException at getObject.
    Object o = getImpl_().getAttributeData("", "desc");
    return ((IAnySimpleTypeData) o).getObject();
  }
  
  @Override
  public String getValueDesc() {
    Object o = getImpl_().getAttributeData("", "valueDesc");
    return ((IStringData) o).getString();
  }
}
