package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * data type class, implementation of elveRix.IRestrictionTypeData.
 */
public class RestrictionTypeData extends AnyTypeData implements
        IRestrictionTypeData {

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
            return new RestrictionTypeData();
        }
    }

    /**
     * do real starts visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
        // Visited as generic complex content, the same callback the group and type classes use.
        aVisitor.visitAnyComplexCCDataStarts(this);
    }

    /**
     * do real ends visiting
     *
     * @param aVisitor
     *            the visitor to visit this data
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor) {
        // Pairs with the starts call above; both must change together.
        aVisitor.visitAnyComplexCCDataEnds(this);
    }

    /**
     * interface, supply access to local element 'all' in the content.
     *
     * @return the singleton 'all' in the content
     */
    public IAllData getAll() {
        // The lookup key is this namespace URI plus the local name; both must match exactly how
        // the children were stored.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "all");
        Object data = null;
        // Only the first 'all' child is used; no count check is made, so extra ones are silently
        // ignored.
        if (iterator.hasNext())
            data = iterator.next();

        // Null if absent; ClassCastException if the stored child is not IAllData.
        return (IAllData) data;
    }

    /**
     * interface, supply access to local element 'annotation' in the content.
     *
     * @return the singleton 'annotation' in the content
     */
    public IAnnotationData getAnnotation() {
        // Null if there is no 'annotation' child; a second one would be ignored.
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
        // 'anyAttribute' is read from the content by name like any child element, and the first
        // match wins.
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
        // Returns the iterator from the lookup as is; callers see children in the order it gives.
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
        // Only the first 'choice' is returned; null if none exists.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "choice");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, supply access to local element 'enumeration' in the content.
     *
     * @return a list iterator for all 'enumeration' in the content.
     */
    public ListIterator iterEnumerations() {
        // Each facet kind has its own iterator; facets of different kinds are not merged into one
        // sequence here.
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "enumeration");
        return iterator;
    }

    /**
     * interface, supply access to local element 'fractionDigits' in the
     * content.
     *
     * @return a list iterator for all 'fractionDigits' in the content.
     */
    public ListIterator iterFractionDigitses() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "fractionDigits");
        return iterator;
    }

    /**
     * interface, supply access to local element 'group' in the content.
     *
     * @return the singleton 'group' in the content
     */
    public IGroupRefData getGroup() {
        // Typed as IGroupRefData; the cast fails with ClassCastException if the stored child is of
        // another type.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "group");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IGroupRefData) data;
    }

    /**
     * interface, supply access to local element 'length' in the content.
     *
     * @return a list iterator for all 'length' in the content.
     */
    public ListIterator iterLengths() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "length");
        return iterator;
    }

    /**
     * interface, supply access to local element 'maxExclusive' in the content.
     *
     * @return a list iterator for all 'maxExclusive' in the content.
     */
    public ListIterator iterMaxExclusives() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "maxExclusive");
        return iterator;
    }

    /**
     * interface, supply access to local element 'maxInclusive' in the content.
     *
     * @return a list iterator for all 'maxInclusive' in the content.
     */
    public ListIterator iterMaxInclusives() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "maxInclusive");
        return iterator;
    }

    /**
     * interface, supply access to local element 'maxLength' in the content.
     *
     * @return a list iterator for all 'maxLength' in the content.
     */
    public ListIterator iterMaxLengths() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "maxLength");
        return iterator;
    }

    /**
     * interface, supply access to local element 'minExclusive' in the content.
     *
     * @return a list iterator for all 'minExclusive' in the content.
     */
    public ListIterator iterMinExclusives() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "minExclusive");
        return iterator;
    }

    /**
     * interface, supply access to local element 'minInclusive' in the content.
     *
     * @return a list iterator for all 'minInclusive' in the content.
     */
    public ListIterator iterMinInclusives() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "minInclusive");
        return iterator;
    }

    /**
     * interface, supply access to local element 'minLength' in the content.
     *
     * @return a list iterator for all 'minLength' in the content.
     */
    public ListIterator iterMinLengths() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "minLength");
        return iterator;
    }

    /**
     * interface, supply access to local element 'pattern' in the content.
     *
     * @return a list iterator for all 'pattern' in the content.
     */
    public ListIterator iterPatterns() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "pattern");
        return iterator;
    }

    /**
     * interface, supply access to local element 'sequence' in the content.
     *
     * @return the singleton 'sequence' in the content
     */
    public IExplicitGroupData getSequence() {
        // 'sequence', 'choice', 'all' and 'group' are each read on their own; nothing here
        // enforces that only one of them is present.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "sequence");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (IExplicitGroupData) data;
    }

    /**
     * interface, supply access to local element 'simpleType' in the content.
     *
     * @return the singleton 'simpleType' in the content
     */
    public ILocalSimpleTypeData getSimpleType() {
        // Null when the restriction has no local 'simpleType' child.
        Iterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "simpleType");
        Object data = null;
        if (iterator.hasNext())
            data = iterator.next();

        return (ILocalSimpleTypeData) data;
    }

    /**
     * interface, supply access to local element 'totalDigits' in the content.
     *
     * @return a list iterator for all 'totalDigits' in the content.
     */
    public ListIterator iterTotalDigitses() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "totalDigits");
        return iterator;
    }

    /**
     * interface, supply access to local element 'whiteSpace' in the content.
     *
     * @return a list iterator for all 'whiteSpace' in the content.
     */
    public ListIterator iterWhiteSpaces() {
        ListIterator iterator = getImpl_().iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest", "whiteSpace");
        return iterator;
    }

    /**
     * interface, get the attribute 'base' of the content.
     *
     * @return the attribute 'base' of the content.
     */
    public Object getBase() {
        // 'base' is read unqualified; if the lookup yields null, getObject throws
        // NullPointerException.
        Object data = getImpl_().getAttributeData("", "base");
        // Returns whatever object the IQNameData holds, typed only as Object.
        return ((IQNameData) data).getObject();
    }

    /**
     * interface, get the attribute 'id' of the content.
     *
     * @return the attribute 'id' of the content.
     */
    public Object getId() {
        // Same unqualified lookup and null behaviour as 'base'.
        Object data = getImpl_().getAttributeData("", "id");
        return ((IIDData) data).getObject();
    }

}
