/*
 * Reads one parsed element's id attribute and its first restriction, extension and annotation
 * children, each fetched from getImpl_() when requested. The restriction and extension getters
 * each cast to their own simple-content wrapper type. Each returns null when its child is absent,
 * so callers can test which one is present. A nested creator supplies new instances, and the
 * accept hooks report the node to a visitor as complex content.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IIDData;
import elveRix.ISimpleExtensionTypeData;
import elveRix.ISimpleRestrictionTypeData;

/**
 * A Data class.
 */
public class SimpleContentData 
  extends AnyTypeData 
  implements ISimpleContentData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call returns a new instance, so parsed elements never share one object through the
      // creator.
      return new SimpleContentData ();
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
   * First "restriction" element, or null if there is none.
   */
  public ISimpleRestrictionTypeData getRestriction(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "restriction");
    // hasNext keeps an absent restriction from throwing, and the null result is the sign that none
    // exists.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((ISimpleRestrictionTypeData)theData);
  }


  /**
   * First "extension" element, or null if there is none.
   */
  public ISimpleExtensionTypeData getExtension(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "extension");
    // This getter works independently of getRestriction and does not check whether a restriction
    // child also exists. A caller that needs exactly one of the two must check both.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((ISimpleExtensionTypeData)theData);
  }


  /**
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Uses the same first-or-null lookup, applied to annotation children.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
