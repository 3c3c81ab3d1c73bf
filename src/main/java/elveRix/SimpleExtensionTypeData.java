package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * data type class, implementation of elveRix.ISimpleExtensionTypeData.
 */
public class SimpleExtensionTypeData extends AnyTypeData implements
        ISimpleExtensionTypeData {

    /**
     * interface, support a data creator for this type of data
     * @see org.dallania.xml.core.data.IDataCreator
     */
    public static class DataCreator_ implements IDataCreator {

        /**
         * interface, return a new data instance
         *
         * @return the new data instance
         */
        public IAnyTypeData newData() {
            // Returns a new instance per call.
            return new SimpleExtensionTypeData();
        }
    }

    /**
     * do real starts visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited as generic complex content; the ends call below must mirror it.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    /**
     * do real ends visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    /**
     * interface, supply access to local element 'all' in the content.
     *
     * @return the singleton 'all' in the content
     */
    public IAllData getAll() {
        // Children are found by this exact namespace URI plus the local name.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "all");
        Object data = null;
        // Only the first 'all' is taken; further ones are ignored without error.
        if (iterator.hasNext())
            data = iterator.next();

        // Null when absent; ClassCastException if the child is not IAllData.
        return (IAllData) data;
    }

    /**
     * interface, supply access to local element 'annotation' in the content.
     *
     * @return the singleton 'annotation' in the content
     */
    public IAnnotationData getAnnotation() {
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "annotation");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IAnnotationData) data;
    }

    /**
     * interface, supply access to local element 'anyAttribute' in the content.
     *
     * @return the singleton 'anyAttribute' in the content
     */
    public IWildcardData getAnyAttribute() {
        // Returns the first 'anyAttribute' child, or null; it is read from the content like any
        // other child element.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "anyAttribute");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IWildcardData) data;
    }

    /**
     * interface, supply access to local element 'attribute' in the content.
     *
     * @return a list iterator for all 'attribute' in the content.
     */
    public ListIterator iterAttributes() {
        // Unlike the singleton getters, this returns all matches in the iterator's order.
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "attribute");
        return iterator;
    }

    /**
     * interface, supply access to local element 'attributeGroup' in the
     * content.
     *
     * @return a list iterator for all 'attributeGroup' in the content.
     */
    public ListIterator iterAttributeGroups() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "attributeGroup");
        return iterator;
    }

    /**
     * interface, supply access to local element 'choice' in the content.
     *
     * @return the singleton 'choice' in the content
     */
    public IExplicitGroupData getChoice() {
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "choice");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, supply access to local element 'group' in the content.
     *
     * @return the singleton 'group' in the content
     */
    public IGroupRefData getGroup() {
        // Typed as IGroupRefData; the cast fails if the stored child is of another type.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "group");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IGroupRefData) data;
    }

    /**
     * interface, supply access to local element 'sequence' in the content.
     *
     * @return the singleton 'sequence' in the content
     */
    public IExplicitGroupData getSequence() {
        // 'all', 'choice', 'group' and 'sequence' are each read on their own; nothing here checks
        // that only one is present.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "sequence");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, get the attribute 'base' of the content.
     *
     * @return the attribute 'base' of the content.
     */
    public Object getBase() {
        // 'base' is looked up unqualified; a null result makes getObject throw
        // NullPointerException.
        Object data = getImpl_().getAttributeData("", "base");
        return ((IQNameData) data).getObject();
    }

    /**
     * interface, get the attribute 'id' of the content.
     *
     * @return the attribute 'id' of the content.
     */
    public Object getId() {
        // Same lookup and null rule as 'base'.
        Object data = getImpl_().getAttributeData("", "id");
        return ((IIDData) data).getObject();
    }

}
