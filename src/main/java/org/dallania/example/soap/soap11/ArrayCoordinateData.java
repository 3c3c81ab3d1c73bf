/*
 * String data for arrayCoordinate values. It overrides no visitor hooks and adds no attributes, so
 * all behaviour comes from StringData.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;

/**
 * arrayCoordinate
 */
public class ArrayCoordinateData extends org.dallania.xml.instance.data.StringData implements
        IArrayCoordinateData {

    /**
     * Supplies a new instance per newData call.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new ArrayCoordinateData();
        }
    }

}
