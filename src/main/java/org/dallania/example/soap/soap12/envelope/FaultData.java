/*
 * Fault data whose getters each take the first child element with a given local name in the
 * envelope namespace; Code, Detail and Reason come back as typed data, while Node and Role are
 * unwrapped to their URI strings. It is visited through the CC start and end callbacks.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class FaultData extends AnyTypeData implements IFaultData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new FaultData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public IFaultcodeData getCode() {
    // Returns null when no Code element exists; if there are several, later ones are ignored.
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Code");
    Object o = i.hasNext() ? i.next() : null;
    return (IFaultcodeData)o;
  }

  public IDetailData getDetail() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Detail");
    Object o = i.hasNext() ? i.next() : null;
    return (IDetailData)o;
  }

  public java.lang.String getNode() {
    // Callers must check for a Node element first: without one, o is null and the getString call
    // throws NullPointerException. getRole behaves the same way.
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Node");
    Object o = i.hasNext() ? i.next() : null;
    return ((org.dallania.xml.core.data.IAnyURIData)o).getString();
  }

  public IFaultreasonData getReason() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Reason");
    Object o = i.hasNext() ? i.next() : null;
    return (IFaultreasonData)o;
  }

  public java.lang.String getRole() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Role");
    Object o = i.hasNext() ? i.next() : null;
    return ((org.dallania.xml.core.data.IAnyURIData)o).getString();
  }
}
