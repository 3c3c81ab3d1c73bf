/*
 * Adds href and id to the library's byte data, both read from getImpl_() on each call. Visiting
 * goes through the AnyComplexSC start and end callbacks.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * byte
 */
public class ByteData extends org.dallania.xml.instance.data.ByteData implements
        IByteData {

    /**
     * Returns a new ByteData on every newData call.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new ByteData();
        }
    }

    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Uses the SC start callback, matching the SC end callback below.
        aVisitor.visitAnyComplexSCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexSCDataEnds(this);
    }

    @Override
    public String getHref() {
        // The href attribute data is cast to IAnyURIData; any other stored type throws
        // ClassCastException.
        Object o = this.getImpl_().getAttributeData(
                "",
                "href");
        return ((org.dallania.xml.core.data.IAnyURIData) o).getString();
    }

    @Override
    public String getId() {
        // Same lookup for id, whose data must be IIDData.
        Object o = this.getImpl_().getAttributeData(
                "",
                "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

}
