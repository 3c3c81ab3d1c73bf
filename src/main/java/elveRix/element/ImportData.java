/*
 * Wraps one parsed element that carries namespace, schemaLocation and id attributes plus an
 * optional annotation child, and gives callers typed views of them. A nested creator builds new
 * instances, and the two accept hooks report the node to an IDataVisitor as complex content. Every
 * accessor reads through getImpl_(), so values come from the underlying store and not from fields
 * of this class.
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
public class ImportData 
  extends AnyTypeData 
  implements IImportData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call returns a new instance, and no state is shared between creations.
      return new ImportData ();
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
   * Value of attribute "namespace".
   */
  public Object getNamespace(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "namespace");
    // The cast requires the stored namespace attribute data to implement IAnyURIData. getObject
    // then yields its value as a plain Object, which the caller must cast.
    return ((IAnyURIData)theData).getObject ();
  }


  /**
   * Value of attribute "schemaLocation".
   */
  public Object getSchemaLocation(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "schemaLocation");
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
    // Only the first matching child is read. When the iterator is empty the result is null, and
    // the cast on the next line passes that null through.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
