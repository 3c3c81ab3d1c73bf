/*
 * The detail element of a fault. It only reports itself through the AnyComplexCC visitor callbacks
 * and adds no accessors, so its children are reached through the inherited AnyTypeData API.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * Detail element of a fault.
 */
public class DetailData extends AnyTypeData implements
        IDetailData {

    /**
     * Each newData call yields a new DetailData.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new DetailData();
        }
    }

    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Start and end go to the CC callbacks, in that order, around the detail content.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

}
