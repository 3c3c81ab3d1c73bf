/*
 * Reads a parsed element's value, id and fixed attributes and its first annotation child, each
 * through getImpl_() on every call. value is unwrapped only as generic simple-type data, fixed as
 * boolean data and id as ID data, and each is returned as Object. A nested creator builds
 * instances, and the accept hooks present the node to a visitor as complex content.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IBooleanData;
import elveRix.IIDData;

/**
 * A Data class.
 */
public class TotalDigitsData 
  extends AnyTypeData 
  implements ITotalDigitsData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      return new TotalDigitsData ();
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
   * Value of attribute "value".
   */
  public Object getValue(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "value");
    // No numeric wrapper is applied here. getObject returns whatever the stored simple-type data
    // holds, so callers must check its runtime type before treating it as a number.
    return ((IAnySimpleTypeData)theData).getObject ();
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
   * Value of attribute "fixed".
   */
  public Object getFixed(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "fixed");
    // fixed is unwrapped through IBooleanData, but the result is still returned as Object and not
    // as a primitive boolean.
    return ((IBooleanData)theData).getObject ();
  }


  /**
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Returns the first annotation child or null, and any further annotations are not reachable
    // through this getter.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
