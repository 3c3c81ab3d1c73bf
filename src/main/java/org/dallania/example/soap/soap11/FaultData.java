/*
 * Typed data node for a SOAP fault. Each getter finds the first child element with the given local
 * name and an empty namespace, then returns that child or reads its value. The visitor hooks
 * report the node as complex content, and DataCreator_ builds new instances for the framework.
 */
package org.dallania.example.soap.soap11;

import java.util.Iterator;

import org.dallania.xml.base.IQName;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * SOAP fault with code, string, actor and detail.
 */
public class FaultData extends AnyTypeData implements
        IFaultData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new FaultData();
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

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFaultData#getDetail()
    */
    @Override
    public IDetailData getDetail() {
        // detail is returned as the node itself and is null when absent. The three text getters
        // below instead call a method on the child they find, so they throw NullPointerException
        // when that child is missing.
        Iterator i = this.getImpl_().iterElementData(
                "",
                "detail");
        Object o = i.hasNext() ? i.next() : null;
        return (IDetailData) o;
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFaultData#getFaultactor()
    */
    @Override
    public String getFaultactor() {
        Iterator i = this.getImpl_().iterElementData(
                "",
                "faultactor");
        Object o = i.hasNext() ? i.next() : null;
        // faultactor is read through IAnyURIData.getString; a child held as another data type
        // makes the cast throw ClassCastException.
        return ((org.dallania.xml.core.data.IAnyURIData) o).getString();
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFaultData#getFaultcode()
    */
    @Override
    public IQName getFaultcode() {
        Iterator i = this.getImpl_().iterElementData(
                "",
                "faultcode");
        Object o = i.hasNext() ? i.next() : null;
        // faultcode is a qualified name, so the IQName held by the child is returned rather than a
        // string.
        return ((org.dallania.xml.core.data.IQNameData) o).getQName();
    }

    /* (non-Javadoc)
    * @see org.dallania.example.soap.soap11.IFaultData#getFaultstring()
    */
    @Override
    public String getFaultstring() {
        Iterator i = this.getImpl_().iterElementData(
                "",
                "faultstring");
        Object o = i.hasNext() ? i.next() : null;
        // faultstring must be held as string data for this cast to succeed.
        return ((org.dallania.xml.core.data.IStringData) o).getString();
    }

}
