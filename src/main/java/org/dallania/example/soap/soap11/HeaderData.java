/*
 * Typed data node for the SOAP Header element, with no accessors of its own. Visitors treat it as
 * a complex node with complex content, and DataCreator_ lets the framework create it.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * SOAP header element.
 */
public class HeaderData extends AnyTypeData implements
        IHeaderData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new HeaderData();
        }
    }

    /**
     * Uses the CC visitor pair, like FactoryData and FaultData, not the SC pair used by the value
     * types.
     */
    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

}
