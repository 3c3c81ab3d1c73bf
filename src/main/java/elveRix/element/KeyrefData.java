/*
 * Reads the name, refer and id attributes of one parsed element, along with its selector child,
 * its field children and an optional annotation, each fetched from getImpl_() on request.
 * Attribute getters cast the stored data to the wrapper type for that attribute and unwrap it with
 * getObject. The selector and annotation getters take the first match or null, while the field
 * getter returns the whole ListIterator. A nested creator supplies new instances, and the accept
 * hooks present the node to a visitor as complex content.
 */
package elveRix.element;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IIDData;
import elveRix.INCNameData;
import elveRix.IQNameData;

/**
 * A Data class.
 */
public class KeyrefData 
  extends AnyTypeData 
  implements IKeyrefData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      return new KeyrefData ();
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
    // name is stored as NCName data and refer, below, as QName data. If the stored type does not
    // match the cast, a ClassCastException is raised.
    return ((INCNameData)theData).getObject ();
  }


  /**
   * Value of attribute "refer".
   */
  public Object getRefer(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "refer");
    return ((IQNameData)theData).getObject ();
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
   * First "selector" element, or null if there is none.
   */
  public ISelectorData getSelector(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "selector");
    // This getter never sees a second selector child, if one is present.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((ISelectorData)theData);
  }


  /**
   * Iterates over the "field" elements.
   */
  public ListIterator iterFields(  )
   {
    // Unlike the single-child getters, this keeps every matching field child reachable. A
    // ListIterator also lets the caller step backwards.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "field");
    return theIter;
  }


  /**
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
