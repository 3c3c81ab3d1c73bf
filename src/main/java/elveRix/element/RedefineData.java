/*
 * Presents one parsed element's schemaLocation and id attributes and five kinds of child element:
 * annotation, simpleType, complexType, group and attributeGroup. No child here is fetched
 * first-only. Each kind is returned as the ListIterator produced by getImpl_().iterElementData, so
 * every occurrence stays reachable. A nested creator supplies new instances, and the accept hooks
 * report the node to a visitor as complex content.
 */
package elveRix.element;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IAnyURIData;
import elveRix.IIDData;

/**
 * A Data class.
 */
public class RedefineData 
  extends AnyTypeData 
  implements IRedefineData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Returns a new object on each call, and the creator holds no state.
      return new RedefineData ();
    }
  /*--------------------------------------------------------*/
  } // class
  
  
  protected void doAcceptStarts_ (IDataVisitor aVisitor)
  {
    aVisitor.visitAnyComplexCCDataStarts (this);
  }
   
  protected void doAcceptEnds_  (IDataVisitor aVisitor)
  {
    aVisitor.visitAnyComplexCCDataEnds (this);
  }

  /**
   * Value of attribute "schemaLocation".
   */
  public Object getSchemaLocation(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "schemaLocation");
    // The cast fixes the wrapper type as anyURI, and getObject returns the held value as an
    // untyped Object.
    return ((IAnyURIData)theData).getObject ();
  }


  /**
   * Value of attribute "id".
   */
  public Object getId(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "id");
    return ((IIDData)theData).getObject ();
  }


  /**
   * Iterates over the "annotation" elements.
   */
  public ListIterator iterAnnotations(  )
   {
    // Annotations are iterated here instead of being fetched first-only, so all annotation
    // children are returned.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    return theIter;
  }


  /**
   * Iterates over the "simpleType" elements.
   */
  public ListIterator iterSimpleTypes(  )
   {
    // Each child getter passes a single local name to the lookup. Each returned iterator therefore
    // covers one kind of child, and callers combine kinds themselves.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    return theIter;
  }


  /**
   * Iterates over the "complexType" elements.
   */
  public ListIterator iterComplexTypes(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "complexType");
    return theIter;
  }


  /**
   * Iterates over the "group" elements.
   */
  public ListIterator iterGroups(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "group");
    return theIter;
  }


  /**
   * Iterates over the "attributeGroup" elements.
   */
  public ListIterator iterAttributeGroups(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "attributeGroup");
    return theIter;
  }


  
} // class
