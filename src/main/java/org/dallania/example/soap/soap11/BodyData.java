/*
 * SOAP body element data. It only reports itself through the AnyComplexCC visitor callbacks and
 * adds no accessors, so its content is reached through the inherited AnyTypeData API.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * SOAP body element.
 */
public class BodyData extends AnyTypeData implements
        IBodyData {

    /**
     * Each newData call yields a new BodyData.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new BodyData();
        }
    }

    @Override
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Start and end go to the CC callbacks, in that order, around the body.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    @Override
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

}
