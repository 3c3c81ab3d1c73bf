/*
 * Reads a parsed element's name, public, system and id attributes and its first annotation child,
 * each through getImpl_() on every call. Each attribute getter casts the stored data to the
 * wrapper type for that attribute (NCName, public, anyURI or ID) and returns getObject. The
 * annotation getter returns the first match or null. Instances come from the nested creator, and
 * the accept hooks hand the node to an IDataVisitor as complex content.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IAnyURIData;
import elveRix.IIDData;
import elveRix.INCNameData;
import elveRix.IPublicData;

/**
 * A Data class.
 */
public class NotationData 
  extends AnyTypeData 
  implements INotationData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call builds an independent NotationData.
      return new NotationData ();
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
   * Value of attribute "name".
   */
  public Object getName(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "name");
    return ((INCNameData)theData).getObject ();
  }


  /**
   * Value of attribute "public".
   */
  public Object getPublic(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "public");
    // public uses its own IPublicData wrapper, while system below uses the anyURI wrapper.
    // Swapping the two casts would fail at run time with a ClassCastException.
    return ((IPublicData)theData).getObject ();
  }


  /**
   * Value of attribute "system".
   */
  public Object getSystem(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "system");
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
    // Any annotation children after the first are ignored here.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
