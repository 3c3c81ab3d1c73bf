/*
 * Supplies Client's settings from its own XML data. host, file and action are string attributes,
 * port is an int attribute, and the envelope handler is the first envelopeHandler child element.
 * Each getter reads getImpl_() on every call, with no caching, so changes to the data take effect
 * on the next Client.run.
 */
package org.dallania.example.soap.soap11;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * Connection settings and envelope handler of a SOAP client.
 */
public class ClientData extends Client {

    /**
     * Unlike the abstract Client, this class can be instantiated, so newData returns a new
     * ClientData.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new ClientData();
        }
    }

    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited through the AnyComplexCC callbacks, since the client holds a child element.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    @Override
    public IEnvelopeHandler getEnvelopeHandler() {
        // Iterates the element data named envelopeHandler; only the first is used and any further
        // ones are ignored.
        Iterator i = this.getImpl_().iterElementData(
                "",
                "envelopeHandler");
        // With no such element the result is null, and Client.run would then fail with a
        // NullPointerException at fillEnvelope.
        Object o = i.hasNext() ? i.next() : null;
        return (IEnvelopeHandler) o;
    }

    @Override
    public String getAction() {
        // action is read as IStringData; Client.run wraps it in quotes for the SOAPAction header.
        Object o = this.getImpl_().getAttributeData(
                "",
                "action");
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

    @Override
    public String getFile() {
        Object o = this.getImpl_().getAttributeData(
                "",
                "file");
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

    @Override
    public String getHost() {
        Object o = this.getImpl_().getAttributeData(
                "",
                "host");
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

    @Override
    public int getPort() {
        Object o = this.getImpl_().getAttributeData(
                "",
                "port");
        // The port is read as int data, so it needs no parsing before Client builds the location.
        return ((org.dallania.xml.core.data.IIntData) o).getInt();
    }

}
