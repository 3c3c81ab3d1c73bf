/*
 * IDREFS value node for SOAP encoding that adds access to its href and id attributes. Visitors see
 * it as complex content of simple type, and DataCreator_ hands new instances to the framework.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * IDREFS
 */
public class IDREFSData extends org.dallania.xml.instance.data.IDREFSData implements
        IIDREFSData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new IDREFSData();
        }
    }

    /**
     * Uses the SC visitor pair, like the other value nodes such as GYearData.
     */
    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexSCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexSCDataEnds(this);
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IIDREFSData#getHref()
    */
    @Override
    public String getHref() {
        // href is looked up with an empty namespace and read as anyURI data; any other data type
        // there makes the cast fail.
        Object o = this.getImpl_().getAttributeData(
                "",
                "href");
        return ((org.dallania.xml.core.data.IAnyURIData) o).getString();
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IIDREFSData#getId()
    */
    @Override
    public String getId() {
        // id is read as ID data. SOAP 1.1 encoding links an href of #x to the element whose id is
        // x.
        Object o = this.getImpl_().getAttributeData(
                "",
                "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

}
