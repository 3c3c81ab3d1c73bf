/*
 * Read-only typed view of a top-level element declaration backed by the getImpl_() store. The
 * annotation, complexType and simpleType children are each the first match for their local name
 * under a fixed namespace URI string, or null. The key, keyref and unique children come back as
 * the store's ListIterators. Attribute getters unwrap typed wrappers via getObject, except
 * minOccurs, which is returned as a BigDecimal. DataCreator_ builds empty instances, and the visit
 * hooks use the generic complex-data callbacks.
 */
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
 * Data class for schema for schema data for
 * TopLevelElement.
 *
 */
public class TopLevelElementData extends AnyTypeData 
   implements ITopLevelElementData {


   /**
    * Data creator for TopLevelElement.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for TopLevelElement.
       */
      public IAnyTypeData newData() {

         // A new empty instance each call, with nothing copied in.
         return new TopLevelElementData();
      }
   }

   public TopLevelElementData() {
   }


   /**
    * Start hook, reported through the generic complex-data start callback.
    */
   protected void doAcceptStarts_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataStarts(this);
   }

   /**
    * End hook, mirroring the start hook.
    */
   protected void doAcceptEnds_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataEnds(this);
   }

   public IAnnotationData getAnnotation() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "annotation");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IAnnotationData) o;
   }

   /**
    * complexType and simpleType are looked up independently, so both may return non-null.
    */
   public ILocalComplexTypeData getComplexType() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "complexType");
      Object o = (i.hasNext()) ? i.next() : null;
      return (ILocalComplexTypeData) o;
   }

   /**
    * keys, keyrefs and uniques each return the raw store iterator for their local name, with no
    * cast of the elements.
    */
   public ListIterator iterKeys() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "key");
      return i;
   }

   public ListIterator iterKeyrefs() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "keyref");
      return i;
   }

   public ILocalSimpleTypeData getSimpleType() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "simpleType");
      Object o = (i.hasNext()) ? i.next() : null;
      return (ILocalSimpleTypeData) o;
   }

   public ListIterator iterUniques() {

      ListIterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "unique");
      return i;
   }

   public Object getAbstract() {

      Object o = getImpl_().getAttributeData("", "abstract");
      return ((IBooleanData) o).getObject();
   }

   /**
    * block and final go through the generic IAnySimpleTypeData cast, so the object returned
    * depends on the concrete data stored.
    */
   public Object getBlock() {

      Object o = getImpl_().getAttributeData("", "block");
      return ((IAnySimpleTypeData) o).getObject();
   }

   public Object getDefault() {

      Object o = getImpl_().getAttributeData("", "default");
      return ((IStringData) o).getObject();
   }

   public Object getFinal() {

      Object o = getImpl_().getAttributeData("", "final");
      return ((IAnySimpleTypeData) o).getObject();
   }

   public Object getFixed() {

      Object o = getImpl_().getAttributeData("", "fixed");
      return ((IStringData) o).getObject();
   }

   public Object getForm() {

      Object o = getImpl_().getAttributeData("", "form");
      return ((IFormChoiceData) o).getObject();
   }

   public Object getId() {

      Object o = getImpl_().getAttributeData("", "id");
      return ((IIDData) o).getObject();
   }

   /**
    * maxOccurs is returned as a plain Object via the generic wrapper, unlike minOccurs below.
    */
   public Object getMaxOccurs() {

      Object o = getImpl_().getAttributeData("", "maxOccurs");
      return ((IAnySimpleTypeData) o).getObject();
   }

   /**
    * minOccurs is the only getter here with a concrete return type, taken from getBigDecimal.
    * Compare values with compareTo: BigDecimal equals is scale-sensitive, so new
    * BigDecimal("1.0").equals(new BigDecimal("1")) is false while compareTo returns 0.
    */
   public BigDecimal getMinOccurs() {

      Object o = getImpl_().getAttributeData("", "minOccurs");
      return ((INonNegativeIntegerData) o).getBigDecimal();
   }

   public Object getName() {

      Object o = getImpl_().getAttributeData("", "name");
      return ((INCNameData) o).getObject();
   }

   /**
    * nillable uses the same IBooleanData unwrap as abstract, and returns Object.
    */
   public Object getNillable() {

      Object o = getImpl_().getAttributeData("", "nillable");
      return ((IBooleanData) o).getObject();
   }

   public Object getRef() {

      Object o = getImpl_().getAttributeData("", "ref");
      return ((IQNameData) o).getObject();
   }

   /**
    * substitutionGroup, ref and type all unwrap through IQNameData.
    */
   public Object getSubstitutionGroup() {

      Object o = getImpl_().getAttributeData("", "substitutionGroup");
      return ((IQNameData) o).getObject();
   }

   public Object getType() {

      Object o = getImpl_().getAttributeData("", "type");
      return ((IQNameData) o).getObject();
   }
}
