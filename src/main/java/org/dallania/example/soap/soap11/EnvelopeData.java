/*
 * Binds the SOAP 1.1 envelope, whose Header and Body children are found by the envelope namespace
 * and their local name in the implementation object. The getters return the first matching child,
 * or null when there is none. The create methods add a new child of that name through
 * newElementData_ and cast it to the expected interface. Visitors see the envelope through the
 * callbacks for complex element content.
 */
package org.dallania.example.soap.soap11;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * SOAP envelope. Contains header and body.
 */
public class EnvelopeData extends AnyTypeData implements
        IEnvelopeData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new EnvelopeData();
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

    @Override
    public IBodyData getBody() {
        Iterator i = this.getImpl_().iterElementData(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Body");
        // Only the first Body is returned and any further Body children are ignored; an envelope
        // without one yields null.
        Object o = i.hasNext() ? i.next() : null;
        return (IBodyData) o;
    }

    @Override
    public IBodyData createBody()
            throws XmlException {
        // The two null arguments go to newElementData_ unchanged; the cast throws
        // ClassCastException if the new child is not an IBodyData.
        return (IBodyData) newElementData_(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Body",
                null,
                null);
    }

    @Override
    public IHeaderData getHeader() {
        Iterator i = this.getImpl_().iterElementData(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Header");
        // Same rule as getBody: first Header or null, since a SOAP header is optional.
        Object o = i.hasNext() ? i.next() : null;
        return (IHeaderData) o;
    }

    @Override
    public IHeaderData createHeader()
            throws XmlException {
        return (IHeaderData) newElementData_(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Header",
                null,
                null);
    }

}
