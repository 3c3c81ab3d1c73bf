/*
 * Models a schema element with its id, attributeFormDefault, elementFormDefault, blockDefault,
 * finalDefault, targetNamespace and version attributes, its xml:lang language, and ten kinds of
 * child element. Attribute getters pull data from getImpl_() by name, cast it to the wrapper type
 * for that attribute and unwrap it. xml:lang instead yields an ILanguage through ILanguageData.
 * Each child getter returns the ListIterator from getImpl_().iterElementData for one local name,
 * so many declarations of one kind are all exposed. As in the other readers, a nested creator
 * builds instances and the accept hooks report complex content to a visitor.
 */
package elveRix.element;

import java.util.ListIterator;

import org.dallania.xml.base.ILanguage;
import org.dallania.xml.core.data.IAnySimpleTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.ILanguageData;
import org.dallania.xml.instance.data.AnyTypeData;

import elveRix.IAnyURIData;
import elveRix.IFormChoiceData;
import elveRix.IIDData;
import elveRix.INormalizedStringData;

/**
 * A Data class.
 */
public class SchemaData 
  extends AnyTypeData 
  implements ISchemaData
{
  /**
   * A DataCreator class.
   */
  public static class DataCreator_ implements IDataCreator 
  {
  /*--------------------------------------------------------*/
    public IAnyTypeData newData () 
    {
      // Each call produces an unshared SchemaData with no fields of its own, and values arrive
      // only through getImpl_().
      return new SchemaData ();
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
   * Value of attribute "attributeFormDefault".
   */
  public Object getAttributeFormDefault(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "attributeFormDefault");
    // Both form-default attributes share the IFormChoiceData wrapper. The value still comes back
    // as an untyped Object.
    return ((IFormChoiceData)theData).getObject ();
  }


  /**
   * Value of attribute "elementFormDefault".
   */
  public Object getElementFormDefault(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "elementFormDefault");
    return ((IFormChoiceData)theData).getObject ();
  }


  /**
   * Value of attribute "blockDefault".
   */
  public Object getBlockDefault(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "blockDefault");
    // blockDefault and finalDefault are read only as generic IAnySimpleTypeData with no narrower
    // wrapper. getObject therefore returns whatever that base simple type holds.
    return ((IAnySimpleTypeData)theData).getObject ();
  }


  /**
   * Value of attribute "finalDefault".
   */
  public Object getFinalDefault(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "finalDefault");
    return ((IAnySimpleTypeData)theData).getObject ();
  }


  /**
   * Value of attribute "targetNamespace".
   */
  public Object getTargetNamespace(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "targetNamespace");
    return ((IAnyURIData)theData).getObject ();
  }


  /**
   * Value of attribute "version".
   */
  public Object getVersion(  )
   {
    Object theData = getImpl_ ().getAttributeData ("", "version");
    // version is read as normalized-string data and returned untyped.
    return ((INormalizedStringData)theData).getObject ();
  }


  /**
   * Language of attribute "xml:lang".
   */
  public ILanguage getLang(  )
   {
    // xml:lang lives in the namespace reserved for the xml prefix, so it is looked up there and
    // not with the namespace argument the other attribute getters pass.
    Object theData = getImpl_ ().getAttributeData ("http://www.w3.org/XML/1998/namespace", "lang");
    // Unlike the other getters, this one unwraps through getLanguage and returns an ILanguage
    // instead of a raw Object.
    return ((ILanguageData)theData).getLanguage ();
  }


  /**
   * Iterates over the "include" elements.
   */
  public ListIterator iterIncludes(  )
   {
    // All child lookups in this class use the same namespace URI string, and only the local name
    // differs. Any change to that URI must therefore be made in every getter.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "include");
    return theIter;
  }


  /**
   * Iterates over the "import" elements.
   */
  public ListIterator iterImports(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "import");
    return theIter;
  }


  /**
   * Iterates over the "annotation" elements.
   */
  public ListIterator iterAnnotations(  )
   {
    // Annotations are iterated instead of being fetched first-only, so every annotation child is
    // returned.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "annotation");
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


  /**
   * Iterates over the "attribute" elements.
   */
  public ListIterator iterAttributes(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "attribute");
    return theIter;
  }


  /**
   * Iterates over the "element" elements.
   */
  public ListIterator iterElements(  )
   {
    // Top-level element declarations come back as a ListIterator, which also supports stepping
    // back with previous().
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "element");
    return theIter;
  }


  /**
   * Iterates over the "notation" elements.
   */
  public ListIterator iterNotations(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "notation");
    return theIter;
  }


  /**
   * Iterates over the "redefine" elements.
   */
  public ListIterator iterRedefines(  )
   {
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "redefine");
    return theIter;
  }


  /**
   * Iterates over the "simpleType" elements.
   */
  public ListIterator iterSimpleTypes(  )
   {
    // Each call asks getImpl_() again, so this class holds no iterator between calls.
    ListIterator theIter = getImpl_ ().iterElementData ("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    return theIter;
  }


  
} // class
