/*
 * Base string-valued node for the element types here; visitors see it as SC data through a start
 * and an end callback, and its two attributes are read from getImpl_() under the empty namespace.
 */
package dorvaNix;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.StringData;

public class ElementData extends StringData implements IElementData {
  /**
   * Lets the data layer create empty instances without a direct constructor call.
   */
  public static class DataCreator_ implements IDataCreator {
    @Override
    public IAnyTypeData newData() { return new ElementData(); }
  }

  protected void doAcceptStarts_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }
  
  protected void doAcceptEnds_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }
  
  @Override
  public Object getDesc() {
    Object o = getImpl_().getAttributeData("", "desc");
    return ((IAnySimpleTypeData) o).getObject();
  }
  
  @Override
  public String getValueDesc() {
    // No presence check here: a missing valueDesc makes getString throw NullPointerException.
    Object o = getImpl_().getAttributeData("", "valueDesc");
    return ((IStringData) o).getString();
  }
}
