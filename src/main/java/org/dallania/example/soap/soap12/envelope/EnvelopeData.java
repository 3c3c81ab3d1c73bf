/*
 * Concrete envelope data that looks up its Body and Header child elements in the envelope
 * namespace and is visited through the CC callbacks; DataCreator_ supplies instances to the
 * framework.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

public class EnvelopeData extends Envelope {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new EnvelopeData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public IBodyData getBody() {
    // Only the first matching element is returned; with none the result is null, and the cast
    // throws ClassCastException if the element is not IBodyData.
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Body");
    Object o = i.hasNext() ? i.next() : null;
    return (IBodyData)o;
  }

  public IHeaderData getHeader() {
    java.util.Iterator i = getImpl_().iterElementData("http://www.w3.org/2002/06/soap-envelope", "Header");
    Object o = i.hasNext() ? i.next() : null;
    return (IHeaderData)o;
  }
}
