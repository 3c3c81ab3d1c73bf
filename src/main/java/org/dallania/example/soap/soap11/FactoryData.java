/*
 * Typed data node for the element that holds a SOAP 1.1 Envelope child. Visitors see it as a
 * complex node with complex content. getEnvelope looks the child up by namespace and local name,
 * and createEnvelope makes a new child of that name through the inherited newElementData_.
 * DataCreator_ lets the framework build instances without naming this class.
 */
package org.dallania.example.soap.soap11;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * Holds the SOAP envelope element.
 */
public class FactoryData extends AnyTypeData implements
        IFactoryData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new FactoryData();
        }
    }

    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFactoryData#getEnvelope()
    */
    @Override
    public IEnvelopeData getEnvelope() {
        // The lookup uses the SOAP 1.1 envelope namespace. Only the first match is returned, and
        // null comes back when there is none, so a missing Envelope gives null rather than an
        // exception.
        Iterator i = this.getImpl_().iterElementData(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Envelope");
        Object o = i.hasNext() ? i.next() : null;
        return (IEnvelopeData) o;
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFactoryData#createEnvelope()
    */
    @Override
    public IEnvelopeData createEnvelope()
            throws XmlException {
        // If the element made for that name is not IEnvelopeData, the cast throws
        // ClassCastException.
        IEnvelopeData data = (IEnvelopeData) newElementData_(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Envelope",
                null,
                null);
        return data;
    }

}
