/*
 * gYear value node for SOAP encoding with access to its href and id attributes. It presents itself
 * to visitors as complex content of simple type, and DataCreator_ makes instances for the
 * framework.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * gYear
 */
public class GYearData extends org.dallania.xml.instance.data.GYearData implements
        IGYearData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new GYearData();
        }
    }

    /**
     * The SC visitor pair matches the IComplexSCData side of IGYearData.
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
    * @see org.dallania.example.soap.soap11.IGYearData#getHref()
    */
    @Override
    public String getHref() {
        // The unqualified href attribute is read as anyURI data; an attribute held as another data
        // type makes the cast throw ClassCastException.
        Object o = this.getImpl_().getAttributeData(
                "",
                "href");
        return ((org.dallania.xml.core.data.IAnyURIData) o).getString();
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IGYearData#getId()
    */
    @Override
    public String getId() {
        // id is read as ID data. In SOAP 1.1 encoding, an href of #x refers to the element whose
        // id is x.
        Object o = this.getImpl_().getAttributeData(
                "",
                "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

}
