package elveRix;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * data type class, implementation of elveRix.IRealGroupData.
 */
public class RealGroupData extends AnyTypeData implements IRealGroupData {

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
            return new RealGroupData();
        }
    }

    /**
     * do real starts visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited as generic complex content; the visitor cannot tell this type apart through this
        // callback.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    /**
     * do real ends visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        // Must mirror the starts call above so nested visits stay balanced.
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    /**
     * interface, supply access to local element 'all' in the content.
     *
     * @return the singleton 'all' in the content
     */
    public IAllData getAll() {
        // Children are matched by this exact namespace URI and local name; elements stored under
        // any other namespace are not found.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "all");
        Object data = null;
        // Only the first match is taken; any further 'all' children are ignored here but still
        // reachable through iterAlls.
        if (iterator.hasNext())
            data = iterator.next();

        // Null when no 'all' child exists; a child of another type fails with ClassCastException.
        return (IAllData) data;
    }

    /**
     * interface, supply access to local element 'all' in the content.
     *
     * @return a list iterator for all 'all' in the content.
     */
    public ListIterator iterAlls() {
        // Same lookup as getAll, but returns every match rather than only the first.
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "all");
        return iterator;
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
        // First match wins; with no 'annotation' child the result is null.
        if (iterator.hasNext())
            data = iterator.next();

        return (IAnnotationData) data;
    }

    /**
     * interface, supply access to local element 'any' in the content.
     *
     * @return a list iterator for all 'any' in the content.
     */
    public ListIterator iterAnies() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "any");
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
        // Shares its lookup with iterChoices; this returns only the first entry, or null.
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, supply access to local element 'choice' in the content.
     *
     * @return a list iterator for all 'choice' in the content.
     */
    public ListIterator iterChoices() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "choice");
        return iterator;
    }

    /**
     * interface, supply access to local element 'element' in the content.
     *
     * @return a list iterator for all 'element' in the content.
     */
    public ListIterator iterElements() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "element");
        return iterator;
    }

    /**
     * interface, supply access to local element 'group' in the content.
     *
     * @return a list iterator for all 'group' in the content.
     */
    public ListIterator iterGroups() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "group");
        return iterator;
    }

    /**
     * interface, supply access to local element 'sequence' in the content.
     *
     * @return the singleton 'sequence' in the content
     */
    public IExplicitGroupData getSequence() {
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "sequence");
        Object data = null;
        // Shares its lookup with iterSequences; returns the first entry, or null.
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, supply access to local element 'sequence' in the content.
     *
     * @return a list iterator for all 'sequence' in the content.
     */
    public ListIterator iterSequences() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "sequence");
        return iterator;
    }

    /**
     * interface, get the attribute 'id' of the content.
     *
     * @return the attribute 'id' of the content.
     */
    public Object getId() {
        // Attributes are looked up unqualified, with an empty namespace URI. If the lookup yields
        // null, the cast passes but getObject throws NullPointerException.
        Object data = getImpl_().getAttributeData("", "id");
        return ((IIDData) data).getObject();
    }

    /**
     * interface, get the attribute 'maxOccurs' of the content.
     *
     * @return the attribute 'maxOccurs' of the content.
     */
    public Object getMaxOccurs() {
        Object data = getImpl_().getAttributeData("", "maxOccurs");
        // Cast only to the general simple type, so the class of the returned Object depends on
        // whatever data the attribute holds.
        return ((IAnySimpleTypeData) data).getObject();
    }

    /**
     * interface, get the attribute 'minOccurs' of the content.
     *
     * @return the attribute 'minOccurs' of the content.
     */
    public BigDecimal getMinOccurs() {
        Object data = getImpl_().getAttributeData("", "minOccurs");
        // Returned as BigDecimal; fails with ClassCastException if the stored data is not
        // INonNegativeIntegerData.
        return ((INonNegativeIntegerData) data).getBigDecimal();
    }

    /**
     * interface, get the attribute 'name' of the content.
     *
     * @return the attribute 'name' of the content.
     */
    public Object getName() {
        Object data = getImpl_().getAttributeData("", "name");
        return ((INCNameData) data).getObject();
    }

    /**
     * interface, get the attribute 'ref' of the content.
     *
     * @return the attribute 'ref' of the content.
     */
    public Object getRef() {
        Object data = getImpl_().getAttributeData("", "ref");
        return ((IQNameData) data).getObject();
    }

}
