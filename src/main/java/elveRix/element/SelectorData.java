/*
 * Reads one parsed element's xpath and id attributes and its first annotation child, each through
 * getImpl_(). The xpath value uses a wrapper type declared inside ISelectorData, which the nested
 * XpathData class implements. XpathData extends AnySimpleTypeData and has its own creator. The
 * outer creator makes SelectorData instances, and the accept hooks report the node to a visitor as
 * complex content.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnySimpleTypeData;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IIDData;

/**
 * A Data class.
 */
public class SelectorData 
  extends AnyTypeData 
  implements ISelectorData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      return new SelectorData ();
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
   * Value of attribute "xpath".
   */
  public Object getXpath(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "xpath");
    // The stored xpath data must implement ISelectorData.IXpathData, the interface that XpathData
    // below provides. getObject returns its value untyped.
    return ((ISelectorData.IXpathData)theData).getObject ();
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
    // Returns the first annotation or null, and any later annotations are skipped.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
  /**
    * A Data class.
    */
  static class XpathData
  extends AnySimpleTypeData
  implements ISelectorData.IXpathData
  {
    /**
     * A DataCreator class.
     */
    public static class DataCreator_ implements IDataCreator 
    {
    /*--------------------------------------------------------*/
      public IAnyTypeData newData () 
      {
        // This creator is separate from the outer one. It yields XpathData, built on
        // AnySimpleTypeData, while the outer creator yields the complex SelectorData.
        return new XpathData ();
      }
    /*--------------------------------------------------------*/
    } // class

  } // class
  
  
} // class
