/*
 * Read-only typed view of a top-level simple type node in the getImpl_() store. annotation, list,
 * restriction and union are each fetched as the first child of that local name under a fixed
 * namespace URI string, or null. The final, id and name attributes are unwrapped through their
 * typed wrappers' getObject. DataCreator_ supplies empty instances, and the visit hooks route
 * through the generic complex-data callbacks.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;
import elveRix.element.IListData;
import elveRix.element.IRestrictionData;
import elveRix.element.IUnionData;

/**
 * Data class for schema for schema data for
 * TopLevelSimpleType.
 *
 */
public class TopLevelSimpleTypeData extends AnyTypeData 
   implements ITopLevelSimpleTypeData {


   /**
    * Data creator for TopLevelSimpleType.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for TopLevelSimpleType.
       */
      public IAnyTypeData newData() {

         // Returns a distinct empty instance per call.
         return new TopLevelSimpleTypeData();
      }
   }

   public TopLevelSimpleTypeData() {
   }


   /**
    * Start and end hooks both use the generic complex-data callbacks.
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

   /**
    * list, restriction and union are each read independently with the first-or-null pattern, so
    * nothing here enforces that only one of them exists.
    */
   public IListData getList() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "list");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IListData) o;
   }

   public IRestrictionData getRestriction() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "restriction");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IRestrictionData) o;
   }

   public IUnionData getUnion() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "union");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IUnionData) o;
   }

   public Object getFinal() {

      // An unqualified attribute read as simpleDerivationSet data. The complex type's final uses generic
      // simple data instead. There is no null check before getObject.
      Object o = getImpl_().getAttributeData("", "final");
      return ((ISimpleDerivationSetData) o).getObject();
   }

   /**
    * id and name follow the same cast-then-getObject unwrap as final, through IIDData and
    * INCNameData.
    */
   public Object getId() {

      Object o = getImpl_().getAttributeData("", "id");
      return ((IIDData) o).getObject();
   }

   public Object getName() {

      Object o = getImpl_().getAttributeData("", "name");
      return ((INCNameData) o).getObject();
   }
}
