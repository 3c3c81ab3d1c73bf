/*
 * Types "anyType" data on the framework's any-type data, adds no members, and tells visitors it is
 * complex data with element content; the creator returns a new instance each call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * Data class of the type "anyType".
 */
public class AnyTypeData extends org.dallania.xml.instance.data.AnyTypeData implements IAnyTypeData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AnyTypeData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
}
