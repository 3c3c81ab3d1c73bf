package elveRix.element;

import java.util.Iterator;
import java.util.ListIterator;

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
public class RestrictionData 
  extends AnyTypeData 
  implements IRestrictionData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call returns a new instance from a stateless creator.
      return new RestrictionData ();
    }
  /*--------------------------------------------------------*/
  } // class
  
  
  protected void doAcceptStarts_ (IDataVisitor aVisitor)
  {
    // Both visits use the generic complex-content callbacks, with this object as argument.
    aVisitor.visitAnyComplexCCDataStarts (this);
  }
   
  protected void doAcceptEnds_  (IDataVisitor aVisitor)
  {
    aVisitor.visitAnyComplexCCDataEnds (this);
  }

  /**
   * Value of attribute "base".
   */
  public Object getBase(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "base");
    // "base" is read through IQNameData. This accessor does not consult the nested simpleType, so
    // both may hold values.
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
   * First "simpleType" element, or null if there is none.
   */
  public ILocalSimpleTypeData getSimpleType(  )
   {
    // Only the first simpleType child is returned, and null if there is none.
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((ILocalSimpleTypeData)theData);
  }


  /**
   * Iterates over the "totalDigits" elements.
   */
  public ListIterator iterTotalDigitses(  )
   {
    // Each facet kind has its own iterator filtered by one local name. For example, a restriction
    // with two patterns and one enumeration gives two items from iterPatterns and one from
    // iterEnumerations. The order of facets of different kinds relative to each other is not
    // available here.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "totalDigits");
    return theIter;
  }


  /**
   * Iterates over the "enumeration" elements.
   */
  public ListIterator iterEnumerations(  )
   {
    // Enumeration facets come back in the order the data source gives them. Duplicates are not
    // removed.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "enumeration");
    return theIter;
  }


  /**
   * Iterates over the "pattern" elements.
   */
  public ListIterator iterPatterns(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "pattern");
    return theIter;
  }


  /**
   * Iterates over the "maxInclusive" elements.
   */
  public ListIterator iterMaxInclusives(  )
   {
    // The inclusive and exclusive bounds are separate local names, so each needs its own iterator.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "maxInclusive");
    return theIter;
  }


  /**
   * Iterates over the "maxLength" elements.
   */
  public ListIterator iterMaxLengths(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "maxLength");
    return theIter;
  }


  /**
   * Iterates over the "whiteSpace" elements.
   */
  public ListIterator iterWhiteSpaces(  )
   {
    // The iterator is handed out as is. Repeated whiteSpace children are all yielded.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "whiteSpace");
    return theIter;
  }


  /**
   * Iterates over the "maxExclusive" elements.
   */
  public ListIterator iterMaxExclusives(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "maxExclusive");
    return theIter;
  }


  /**
   * Iterates over the "minInclusive" elements.
   */
  public ListIterator iterMinInclusives(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "minInclusive");
    return theIter;
  }


  /**
   * Iterates over the "fractionDigits" elements.
   */
  public ListIterator iterFractionDigitses(  )
   {
    // The method name keeps the "es" plural form used by iterTotalDigitses.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "fractionDigits");
    return theIter;
  }


  /**
   * Iterates over the "length" elements.
   */
  public ListIterator iterLengths(  )
   {
    // "length", "minLength" and "maxLength" are matched separately. A length iterator never yields
    // the min or max facets.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "length");
    return theIter;
  }


  /**
   * Iterates over the "minLength" elements.
   */
  public ListIterator iterMinLengths(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "minLength");
    return theIter;
  }


  /**
   * Iterates over the "minExclusive" elements.
   */
  public ListIterator iterMinExclusives(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "minExclusive");
    return theIter;
  }


  /**
   * First "annotation" element, or null if there is none.
   */
  public IAnnotationData getAnnotation(  )
   {
    Iterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Only the first annotation counts. With none the result is null.
    Object theData = theIter.hasNext() ? (Object)theIter.next() : null;
    return ((IAnnotationData)theData);
  }


  
} // class
