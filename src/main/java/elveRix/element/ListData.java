/*
 * Gives access to one parsed element's id and itemType attributes and to its first simpleType and
 * annotation children, pulling each from getImpl_() whenever asked. The creator class makes new
 * instances, and the visitor hooks pass this object to the complex-content start and end
 * callbacks.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IIDData;
import elveRix.ILocalSimpleTypeData;
import elveRix.IQNameData;

/**
 * A Data class.
 */
public class ListData 
  extends AnyTypeData 
  implements IListData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Returns a new ListData every time, so no two parsed elements share state through the
      // creator.
      return new ListData ();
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
   * Value of attribute "id".
   */
  public Object getId(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "id");
    return ((IIDData)theData).getObject ();
  }


  /**
   * Value of attribute "itemType".
   */
  public Object getItemType(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "itemType");
    // itemType is unwrapped as QName data. getObject returns it as Object and leaves
    // interpretation to the caller.
    return ((IQNameData)theData).getObject ();
  }


  /**
   * First "simpleType" element, or null if there is none.
   */
  public ILocalSimpleTypeData getSimpleType(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    // Yields null when no simpleType child exists, so callers must check for null before using the
    // result.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((ILocalSimpleTypeData)theData);
  }


  /**
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Uses the same first-or-null lookup as getSimpleType, applied to annotation children.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
