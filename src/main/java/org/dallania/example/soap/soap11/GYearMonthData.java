/*
 * gYearMonth value node for SOAP encoding that adds accessors for the href and id attributes.
 * Visitors see it as complex content of simple type, and DataCreator_ supplies the framework with
 * new instances.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * gYearMonth
 */
public class GYearMonthData extends org.dallania.xml.instance.data.GYearMonthData implements
        IGYearMonthData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new GYearMonthData();
        }
    }

    /**
     * The SC visitor pair fits IGYearMonthData extending IComplexSCData, unlike the CC pair used
     * by FactoryData.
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
    * @see org.dallania.example.soap.soap11.IGYearMonthData#getHref()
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
    * @see org.dallania.example.soap.soap11.IGYearMonthData#getId()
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
