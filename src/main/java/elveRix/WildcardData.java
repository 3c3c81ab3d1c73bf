/*
 * Read-only typed view of a wildcard node in the getImpl_() store: its annotation child is the
 * first match under a fixed namespace URI string, or null, and its id, namespace and
 * processContents attributes are unwrapped via getObject. The nested ProcessContentsData is a
 * simple-type data class with its own creator and is the class that implements
 * IProcessContentsData, the type getProcessContents casts to.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * Data class for schema for schema data for
 * Wildcard.
 *
 */
public class WildcardData extends AnyTypeData 
   implements IWildcardData {


   /**
    * Data creator for Wildcard.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for Wildcard.
       */
      public IAnyTypeData newData() {

         // Fresh empty instance per call.
         return new WildcardData();
      }
   }

   public WildcardData() {
   }


   /**
    * Start hook, using the generic complex-data start callback, as the end hook below does.
    */
   protected void doAcceptStarts_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataStarts(this);
   }

   protected void doAcceptEnds_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataEnds(this);
   }

   public IAnnotationData getAnnotation() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "annotation");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IAnnotationData) o;
   }

   public Object getId() {

      Object o = getImpl_().getAttributeData("", "id");
      return ((IIDData) o).getObject();
   }

   /**
    * namespace is cast only to the generic IAnySimpleTypeData, so the type of the returned object
    * depends on the concrete data stored.
    */
   public Object getNamespace() {

      Object o = getImpl_().getAttributeData("", "namespace");
      return ((IAnySimpleTypeData) o).getObject();
   }

   /**
    * A stored value that does not implement IProcessContentsData throws ClassCastException here.
    */
   public Object getProcessContents() {

      Object o = getImpl_().getAttributeData("", "processContents");
      return ((IProcessContentsData) o).getObject();
   }

/**
 * Package-private nested simple-type data class that implements IProcessContentsData. It adds no
 * members beyond its creator and inherits all its behaviour from AnySimpleTypeData.
 */
static class ProcessContentsData extends AnySimpleTypeData 
   implements IProcessContentsData {


   /**
    * Data creator for Wildcard@processContents.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for Wildcard@processContents.
       */
      public IAnyTypeData newData() {

         // Builds a new empty ProcessContentsData on each call.
         return new ProcessContentsData();
      }
   }
}
}
