/*
 * Extends the base boolean data with access to the unqualified id and ref attributes and with
 * lookup of the data recorded under the ref key. Visitors reach it through the AnyComplexSC start
 * and end callbacks.
 */
package org.dallania.example.soap.soap12.encoding;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

public class BooleanData extends org.dallania.xml.instance.data.BooleanData
    implements IBooleanData
{

    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new BooleanData();
        }
    }

    /**
     * Paired with doAcceptEnds_, which sends the matching end callback.
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexSCDataStarts(this);
    }

    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexSCDataEnds(this);
    }

    /**
     * The cast fixes the expected attribute type, so other stored data raises ClassCastException.
     */
    public String getId() {
        Object o = getImpl_().getAttributeData("", "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

    public String getRef() {
        Object o = getImpl_().getAttributeData("", "ref");
        return ((org.dallania.xml.core.data.IIDREFData) o).getString();
    }

    /**
     * Returns the first item yielded for the ':att:ref' key, or null when there is none.
     */
    public IAnyTypeData refRef() {
        Iterator i = iterReferencedData_(":att:ref");
        return i.hasNext() ? ((IAnyTypeData) i.next()) : null;
    }
}
