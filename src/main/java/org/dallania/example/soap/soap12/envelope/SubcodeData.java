/*
 * Binds a SOAP 1.2 fault Subcode. Its Value child is found by namespace and local name in the
 * implementation object and read as a QName.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * Subcode with element content. It is visited through the CC callbacks.
 */
public class SubcodeData extends AnyTypeData implements ISubcodeData {

  /**
   * Factory the framework calls for a fresh, empty SubcodeData.
   */
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new SubcodeData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public org.dallania.xml.base.IQName getValue() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Value");
    // Precondition: a Value child exists. Only the first Value is read, and getQName is called on
    // it with no null check.
    Object o = i.hasNext() ? i.next() : null;
    return ((org.dallania.xml.core.data.IQNameData)o).getQName();
  }
}
