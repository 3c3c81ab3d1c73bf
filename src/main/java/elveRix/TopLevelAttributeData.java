/*
 * Typed read-only view of a top-level attribute node held in the getImpl_() store. The two child
 * getters return the first annotation or simpleType element under a fixed namespace URI string, or
 * null. The attribute getters fetch each value by local name and unwrap it through its typed
 * interface's getObject. DataCreator_ supplies empty instances, and the visit hooks report the
 * node as generic complex data.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;

/**
 * Data class for schema for schema data for
 * TopLevelAttribute.
 *
 */
public class TopLevelAttributeData extends AnyTypeData 
   implements ITopLevelAttributeData {


   /**
    * Data creator for TopLevelAttribute.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for TopLevelAttribute.
       */
      public IAnyTypeData newData() {

         // A new empty instance per call; its content is filled in later through the inherited
         // store.
         return new TopLevelAttributeData();
      }
   }

   public TopLevelAttributeData() {
   }


   /**
    * Start and end hooks both use the generic complex-data visitor callbacks, so a visitor sees
    * this node the same way as the other complex data classes here.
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
    * First simpleType child or null; a second simpleType child would never be returned.
    */
   public ILocalSimpleTypeData getSimpleType() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "simpleType");
      Object o = (i.hasNext()) ? i.next() : null;
      return (ILocalSimpleTypeData) o;
   }

   /**
    * default and fixed are both unwrapped through IStringData and read independently, so nothing
    * here checks whether both are set.
    */
   public Object getDefault() {

      Object o = getImpl_().getAttributeData("", "default");
      return ((IStringData) o).getObject();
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

   public Object getName() {

      Object o = getImpl_().getAttributeData("", "name");
      return ((INCNameData) o).getObject();
   }

   /**
    * ref and type share the IQNameData cast, so each returns whatever that wrapper's getObject
    * holds.
    */
   public Object getRef() {

      Object o = getImpl_().getAttributeData("", "ref");
      return ((IQNameData) o).getObject();
   }

   public Object getType() {

      Object o = getImpl_().getAttributeData("", "type");
      return ((IQNameData) o).getObject();
   }

   /**
    * The value is cast to the IUseData interface nested in IAttributeData, so any change to that
    * nested type changes what this getter accepts.
    */
   public Object getUse() {

      Object o = getImpl_().getAttributeData("", "use");
      return ((IAttributeData.IUseData) o).getObject();
   }
}
