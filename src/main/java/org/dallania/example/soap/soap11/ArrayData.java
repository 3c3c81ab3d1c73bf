/*
 * A SOAP-encoded array element. It reports itself through the AnyComplexCC visitor callbacks and
 * reads four attributes: arrayType and offset under the SOAP encoding namespace, and href and id
 * without it. Each getter looks up attribute data in getImpl_() and casts it to the type that
 * attribute is stored as.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * Array tag encoding.
 */
public class ArrayData extends AnyTypeData implements
        IArrayData {

    /**
     * Each call creates a separate, new ArrayData.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new ArrayData();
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
    public String getArrayType() {
        // Namespace and local name must both match the stored attribute. The value is read as
        // IStringData and returned as the raw string, with no parsing.
        Object o = this.getImpl_().getAttributeData(
                "http://schemas.xmlsoap.org/soap/encoding/",
                "arrayType");
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

    @Override
    public String getHref() {
        // href and id pass the empty namespace argument, unlike arrayType and offset. A mismatch
        // between the stored type and IAnyURIData throws ClassCastException.
        Object o = this.getImpl_().getAttributeData(
                "",
                "href");
        return ((org.dallania.xml.core.data.IAnyURIData) o).getString();
    }

    @Override
    public String getId() {
        Object o = this.getImpl_().getAttributeData(
                "",
                "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

    @Override
    public String getOffset() {
        // offset is also kept as plain string data, so any coordinate syntax in it is left to the
        // caller.
        Object o = this.getImpl_().getAttributeData(
                "http://schemas.xmlsoap.org/soap/encoding/",
                "offset");
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

}
