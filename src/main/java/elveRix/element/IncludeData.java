/*
 * Exposes the schemaLocation and id attributes and the first annotation child of one parsed
 * element. Each is read from getImpl_() when requested, not cached. Its nested creator yields new
 * instances, and the accept hooks present the node to an IDataVisitor through a complex-content
 * start hook and end hook.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IAnyURIData;
import elveRix.IIDData;

/**
 * A Data class.
 */
public class IncludeData 
  extends AnyTypeData 
  implements IIncludeData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call returns a separate new object, and nothing is reused.
      return new IncludeData ();
    }
  /*--------------------------------------------------------*/
  } // class
  
  
  protected void doAcceptStarts_ (IDataVisitor aVisitor)
  {
    // The visitor receives this object itself, so it can call the accessors below while handling
    // it.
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
    // The cast only fixes the data wrapper type. getObject returns Object, so the caller decides
    // how to treat the URI value.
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
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // hasNext guards next(), so a missing annotation gives null and the iterator throws no
    // exception.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
