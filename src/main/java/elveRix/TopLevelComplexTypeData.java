/*
 * Read-only typed view of a top-level complex type node stored behind getImpl_(). Content-model
 * children (all, choice, group, sequence, complexContent, simpleContent) and
 * annotation/anyAttribute are each fetched as the first match for their local name under a fixed
 * namespace URI string, or null. attribute and attributeGroup children come back as raw
 * ListIterators. Attributes are unwrapped via getObject on their typed wrappers. Instances come
 * from DataCreator_ empty, and the visit hooks route to generic complex-data callbacks.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.element.IAnnotationData;
import elveRix.element.IComplexContentData;
import elveRix.element.ISimpleContentData;

/**
 * Data class for schema for schema data for
 * TopLevelComplexType.
 *
 */
public class TopLevelComplexTypeData extends AnyTypeData 
   implements ITopLevelComplexTypeData {


   /**
    * Data creator for TopLevelComplexType.
    */
   public static class DataCreator_ implements IDataCreator {

      /**
       * Constructs empty data for TopLevelComplexType.
       */
      public IAnyTypeData newData() {

         // Each call yields a distinct empty instance that holds no content until the inherited
         // store is populated.
         return new TopLevelComplexTypeData();
      }
   }

   public TopLevelComplexTypeData() {
   }


   /**
    * Start hook: uses the generic complex-data start callback rather than one specific to complex
    * type declarations.
    */
   protected void doAcceptStarts_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataStarts(this);
   }

   /**
    * End hook, paired with the start hook above.
    */
   protected void doAcceptEnds_(IDataVisitor aVisitor) {

      aVisitor.visitAnyComplexCCDataEnds(this);
   }

   /**
    * First-or-null lookup: hasNext decides between next() and null, then the cast narrows the
    * result. A stored element of another type throws ClassCastException here.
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
    * The store's iterator is returned unwrapped, so the caller sees every attribute child and must
    * cast each one itself.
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

   public IExplicitGroupData getChoice() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "choice");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IExplicitGroupData) o;
   }

   /**
    * complexContent and simpleContent are fetched independently, as are the group-like children
    * above. A caller that needs just one content form must check them itself.
    */
   public IComplexContentData getComplexContent() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "complexContent");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IComplexContentData) o;
   }

   public IGroupRefData getGroup() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "group");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IGroupRefData) o;
   }

   public IExplicitGroupData getSequence() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "sequence");
      Object o = (i.hasNext()) ? i.next() : null;
      return (IExplicitGroupData) o;
   }

   public ISimpleContentData getSimpleContent() {

      Iterator i = getImpl_().iterElementData(
         "http://www.w3.org/2001/XMLSchemaTest", "simpleContent");
      Object o = (i.hasNext()) ? i.next() : null;
      return (ISimpleContentData) o;
   }

   /**
    * abstract is unwrapped through IBooleanData, but the result is still typed Object, so callers
    * cast it before using it as a boolean.
    */
   public Object getAbstract() {

      Object o = getImpl_().getAttributeData("", "abstract");
      return ((IBooleanData) o).getObject();
   }

   /**
    * block and final are cast only to the generic IAnySimpleTypeData, so the runtime type of
    * getObject's result depends on the concrete data object held in the store.
    */
   public Object getBlock() {

      Object o = getImpl_().getAttributeData("", "block");
      return ((IAnySimpleTypeData) o).getObject();
   }

   public Object getFinal() {

      Object o = getImpl_().getAttributeData("", "final");
      return ((IAnySimpleTypeData) o).getObject();
   }

   public Object getId() {

      Object o = getImpl_().getAttributeData("", "id");
      return ((IIDData) o).getObject();
   }

   /**
    * mixed uses the same IBooleanData unwrap as getAbstract.
    */
   public Object getMixed() {

      Object o = getImpl_().getAttributeData("", "mixed");
      return ((IBooleanData) o).getObject();
   }

   /**
    * name is unwrapped through INCNameData, with getObject called directly on the cast result.
    */
   public Object getName() {

      Object o = getImpl_().getAttributeData("", "name");
      return ((INCNameData) o).getObject();
   }
}
