/*
 * Fault code data exposing its Subcode and Value child elements from the envelope namespace, each
 * taken as the first match; visitors get the CC start and end callbacks.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class FaultcodeData extends AnyTypeData implements IFaultcodeData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new FaultcodeData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public ISubcodeData getSubcode() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Subcode");
    Object o = i.hasNext() ? i.next() : null;
    return (ISubcodeData)o;
  }

  public org.dallania.xml.base.IQName getValue() {
    // Value is read as IFaultcodeEnumData and unwrapped to its QName, so a missing Value element
    // causes a NullPointerException rather than a null result, unlike getSubcode.
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Value");
    Object o = i.hasNext() ? i.next() : null;
    return ((IFaultcodeEnumData)o).getQName();
  }
}
