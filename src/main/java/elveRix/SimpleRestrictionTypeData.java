/*
 * Read-only typed view over a simple-type restriction node whose content lives in the element and
 * attribute store returned by getImpl_(). Child elements are looked up by local name under one
 * fixed namespace URI string. Single-valued children come back as the first match cast to their
 * interface, or null. Repeatable children, such as attributes and the facets, come back as the
 * store's ListIterator unchanged, and attributes are unwrapped through their typed interface's
 * getObject. The nested creator builds empty instances, and the two visit hooks report this node
 * to an IDataVisitor as generic complex data.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * Data class for schema for schema data for
 * SimpleRestrictionType.
 *
 */
public class SimpleRestrictionTypeData extends AnyTypeData 
   implements ISimpleRestrictionTypeData {


   /**
    * Data creator for SimpleRestrictionType.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for SimpleRestrictionType.
       */
      public IAnyTypeData newData() {

         // Each call returns a separate, empty instance; this class declares no fields, so
         // everything the getters later read sits in the store behind getImpl_().
         return new SimpleRestrictionTypeData();
      }
   }

   /**
    * Nothing to initialise here, since the class declares no fields of its own.
    */
   public SimpleRestrictionTypeData() {
   }


   /**
    * Start hook: hands this object to the visitor's generic complex-data start callback rather
    * than to a callback specific to restriction data.
    */
   protected void doAcceptStarts_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataStarts(this);
   }

   /**
    * Matching end hook, paired with doAcceptStarts_ through the same generic complex-data family
    * of callbacks.
    */
   protected void doAcceptEnds_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataEnds(this);
   }

   /**
    * Takes only the first child named all from the store iterator. When none is present, the
    * ternary yields null and the cast passes null through, so callers must test for null.
    */
   public IAllData getAll() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "all");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IAllData) o;
   }

   public IAnnotationData getAnnotation() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "annotation");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IAnnotationData) o;
   }

   public IWildcardData getAnyAttribute() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "anyAttribute");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IWildcardData) o;
   }

   /**
    * Returns the store's iterator as is, with no filtering or cast, so callers cast each element
    * themselves.
    */
   public ListIterator iterAttributes() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "attribute");
      return i;
   }

   public ListIterator iterAttributeGroups() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "attributeGroup");
      return i;
   }

   /**
    * Example: with two choice children, hasNext is true, next yields the first, and the second is
    * never reached. If that first element is not an IExplicitGroupData, the cast throws
    * ClassCastException.
    */
   public IExplicitGroupData getChoice() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "choice");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IExplicitGroupData) o;
   }

   /**
    * The facet iterators from here to iterWhiteSpaces repeat the iterAttributes pattern, one local
    * name each, and return every stored child of that name through the store's iterator.
    */
   public ListIterator iterEnumerations() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "enumeration");
      return i;
   }

   public ListIterator iterFractionDigitses() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "fractionDigits");
      return i;
   }

   /**
    * getAll, getChoice, getGroup and getSequence are each read independently, so nothing in this
    * class stops more than one of them from being present at once.
    */
   public IGroupRefData getGroup() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "group");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IGroupRefData) o;
   }

   public ListIterator iterLengths() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "length");
      return i;
   }

   public ListIterator iterMaxExclusives() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "maxExclusive");
      return i;
   }

   public ListIterator iterMaxInclusives() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "maxInclusive");
      return i;
   }

   public ListIterator iterMaxLengths() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "maxLength");
      return i;
   }

   public ListIterator iterMinExclusives() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "minExclusive");
      return i;
   }

   public ListIterator iterMinInclusives() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "minInclusive");
      return i;
   }

   public ListIterator iterMinLengths() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "minLength");
      return i;
   }

   public ListIterator iterPatterns() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "pattern");
      return i;
   }

   public IExplicitGroupData getSequence() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "sequence");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IExplicitGroupData) o;
   }

   public ILocalSimpleTypeData getSimpleType() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "simpleType");
      Object o = (i.hasNext()) ? i.next() : null;
      return (ILocalSimpleTypeData) o;
   }

   public ListIterator iterTotalDigitses() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "totalDigits");
      return i;
   }

   public ListIterator iterWhiteSpaces() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "whiteSpace");
      return i;
   }

   /**
    * The stored attribute value is cast to IQNameData and unwrapped via getObject, so callers get
    * the inner object and not the data wrapper. getObject is called directly on the cast result,
    * so a null from getAttributeData would surface as a NullPointerException rather than as a null
    * return.
    */
   public Object getBase() {

      Object o = getImpl_().getAttributeData("", "base");
      return ((IQNameData) o).getObject();
   }

   /**
    * Same unwrap pattern through IIDData. The declared return is Object, so callers cast whatever
    * getObject yields.
    */
   public Object getId() {

      Object o = getImpl_().getAttributeData("", "id");
      return ((IIDData) o).getObject();
   }
}
