/*
 * Array node of the 2002/06 SOAP encoding namespace. It reads the namespaced arraySize and
 * itemType attributes and the unqualified id and ref attributes from the attribute store returned
 * by getImpl_(). Unlike the value types in this package, it is visited through the AnyComplexCC
 * callbacks.
 */
package org.dallania.example.soap.soap12.encoding;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.xml.base.IQName;
import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.instance.data.AnyTypeData;

public class ArrayData extends AnyTypeData
    implements IArrayData
{

    /**
     * Each newData call builds a new, empty ArrayData.
     */
    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new ArrayData();
        }
    }

    /**
     * Visitors get this node through the AnyComplexCC start callback, paired with the end callback
     * below.
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    /**
     * Returns the list held by the arraySize data. The cast requires that attribute to implement
     * IArraySizeData, which ArraySizeData does.
     */
    public List getArraySize() {
        Object o = getImpl_().getAttributeData("http://www.w3.org/2002/06/soap-encoding", "arraySize");
        return ((IArraySizeData) o).getList();
    }

    /**
     * A null lookup gives an empty iterator instead of failing. Each item is then mapped to its
     * simple storage object, so callers see plain values rather than data wrappers.
     */
    public ListIterator iterArraySize() {
        Object o = getImpl_().getAttributeData("http://www.w3.org/2002/06/soap-encoding", "arraySize");
        ListIterator i =
            null != o
            ? ((IAnyListTypeData) o).iterItems()
            : Collections.EMPTY_LIST.listIterator();
        return new TransformingListIterator(i, new TransformingIterator.ITransformation() {

            public Object transform(Object anObject) {
                return ((ISimpleData) anObject).getSimpleStorageObject();
            }
        });
    }

    public String getId() {
        Object o = getImpl_().getAttributeData("", "id");
        return ((org.dallania.xml.core.data.IIDData) o).getString();
    }

    /**
     * Reads itemType from the encoding namespace, while id and ref use the empty namespace.
     */
    public IQName getItemType() {
        Object o = getImpl_().getAttributeData("http://www.w3.org/2002/06/soap-encoding", "itemType");
        return ((org.dallania.xml.core.data.IQNameData) o).getQName();
    }

    public String getRef() {
        Object o = getImpl_().getAttributeData("", "ref");
        return ((org.dallania.xml.core.data.IIDREFData) o).getString();
    }

    /**
     * Only the first item under ':att:ref' is returned; null means nothing was found and any
     * further items are ignored.
     */
    public IAnyTypeData refRef() {
        Iterator i = iterReferencedData_(":att:ref");
        return i.hasNext() ? ((IAnyTypeData) i.next()) : null;
    }
}
