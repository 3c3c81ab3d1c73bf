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
 * data type class, implementation of
 * elveRix.ISimpleExplicitGroupData.
 */
public class SimpleExplicitGroupData extends AnyTypeData implements
        ISimpleExplicitGroupData {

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
            return new SimpleExplicitGroupData();
        }
    }

    /**
     * do real starts visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited as generic complex content; must stay paired with the ends call below.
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
     * @return a list iterator for all 'all' in the content.
     */
    public ListIterator iterAlls() {
        // Only 'annotation' has a singleton getter in this class; 'all', 'choice' and 'sequence'
        // are exposed as lists only.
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
        // The namespace URI and local name must match exactly; children stored under another
        // namespace are not returned.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "annotation");
        // First match wins; null when there is no 'annotation' child.
        Object data = null;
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
        // Attributes use an empty namespace URI. If the lookup yields null, getObject throws
        // NullPointerException.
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
        // Cast only to the general simple type, so the class of the result depends on the stored
        // data.
        return ((IAnySimpleTypeData) data).getObject();
    }

    /**
     * interface, get the attribute 'minOccurs' of the content.
     *
     * @return the attribute 'minOccurs' of the content.
     */
    public BigDecimal getMinOccurs() {
        Object data = getImpl_().getAttributeData("", "minOccurs");
        // Fails with ClassCastException unless the stored data is INonNegativeIntegerData.
        return ((INonNegativeIntegerData) data).getBigDecimal();
    }

    /**
     * interface, get the attribute 'name' of the content.
     *
     * @return the attribute 'name' of the content.
     */
    public Object getName() {
        Object data = getImpl_().getAttributeData("", "name");
        // Cast to INCNameData; a null lookup result throws here.
        return ((INCNameData) data).getObject();
    }

    /**
     * interface, get the attribute 'ref' of the content.
     *
     * @return the attribute 'ref' of the content.
     */
    public Object getRef() {
        Object data = getImpl_().getAttributeData("", "ref");
        // Same rule for 'ref', with IQNameData.
        return ((IQNameData) data).getObject();
    }

}
