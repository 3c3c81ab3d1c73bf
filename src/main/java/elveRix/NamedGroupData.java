/*
 * Typed view of a named group node, with a nested AllData view for an all child. Children are
 * reached by namespace and local name through getImpl_(). The all, choice and sequence children
 * each have a first-match getter and an iterator, while any, element and group are only iterated.
 * Attribute getters cast id, maxOccurs, minOccurs, name and ref to their data interfaces, and the
 * DataCreator_ factories and visitor hooks connect both classes to creation and traversal.
 */
package elveRix;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

public class NamedGroupData extends org.dallania.xml.instance.data.AnyTypeData implements INamedGroupData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NamedGroupData();
    }

  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts( this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds( this);
  }


  /**
   * getAll and iterAlls run the same lookup: this returns only the first all child, or null if
   * there is none, while iterAlls yields every one; getChoice and iterChoices, and getSequence and
   * iterSequences, pair up the same way.
   */
  public elveRix.IAllData getAll() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "all");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (elveRix.IAllData)value; 
  }

  public ListIterator iterAlls() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "all");
  }

  public IAnnotationData getAnnotation() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IAnnotationData)value; 
  }

  public ListIterator iterAnies() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "any");
  }

  /**
   * The first choice child is cast to IExplicitGroupData, the same interface getSequence uses for
   * its result.
   */
  public IExplicitGroupData getChoice() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "choice");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IExplicitGroupData)value; 
  }

  public ListIterator iterChoices() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "choice");
  }

  public ListIterator iterElements() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "element");
  }

  public ListIterator iterGroups() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "group");
  }

  public IExplicitGroupData getSequence() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "sequence");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IExplicitGroupData)value; 
  }

  public ListIterator iterSequences() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "sequence");
  }
  public Object getId() {
  	Object value =  getImpl_().getAttributeData( "", "id");
  		return ((IIDData)value).getObject();
  }
  /**
   * maxOccurs comes back as the raw simple-type object, while getMinOccurs below converts
   * minOccurs to BigDecimal.
   */
  public Object getMaxOccurs() {
  	Object value =  getImpl_().getAttributeData( "", "maxOccurs");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }

  public BigDecimal getMinOccurs() {
    Object value =  getImpl_().getAttributeData( "", "minOccurs");
    return ((INonNegativeIntegerData)value).getBigDecimal();
}

  public Object getName() {
  	Object value =  getImpl_().getAttributeData( "", "name");
  		return ((INCNameData)value).getObject();
  }
  public Object getRef() {
  	Object value =  getImpl_().getAttributeData( "", "ref");
  		return ((IQNameData)value).getObject();
  }

  /**
   * Package-private view of an all child. Its accessors mirror the outer class, but it offers only
   * iterators for its children, with no first-match getters for all, choice or sequence. It is
   * created through its own DataCreator_.
   */
  static class AllData extends org.dallania.xml.instance.data.AnyTypeData implements elveRix.INamedGroupData.IAllData {

    public static class DataCreator_ implements IDataCreator {
      
      public org.dallania.xml.core.data.IAnyTypeData newData() {
        return new AllData();
      }

    }

    /**
     * Reports this nested node through the same complex-content callbacks the outer class uses.
     */
    protected void doAcceptStarts_(IDataVisitor aVisitor) {
      aVisitor.visitAnyComplexCCDataStarts( this);
    }

    protected void doAcceptEnds_(IDataVisitor aVisitor) {
      aVisitor.visitAnyComplexCCDataEnds( this);
    }

  
    /**
     * Each iterator comes straight from one lookup by child name, one lookup per kind, as in the
     * outer class.
     */
    public ListIterator iterAlls() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "all");
    }
  
    public IAnnotationData getAnnotation() {
      Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "annotation");
      Object value =  iterator.hasNext() ? iterator.next() : null;
      return (IAnnotationData)value; 
    }
  
    public ListIterator iterAnies() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "any");
    }
  
    public ListIterator iterChoices() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "choice");
    }
  
    public ListIterator iterElements() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "element");
    }
  
    public ListIterator iterGroups() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "group");
    }
  
    public ListIterator iterSequences() {
   		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "sequence");
    }
    /**
     * Attribute getters behave like the outer ones: a null lookup result throws
     * NullPointerException at getObject, and data of another type throws ClassCastException at the
     * cast.
     */
    public Object getId() {
    	Object value =  getImpl_().getAttributeData( "", "id");
    		return ((IIDData)value).getObject();
    }
    public Object getMaxOccurs() {
    	Object value =  getImpl_().getAttributeData( "", "maxOccurs");
    		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
    }

    /**
     * minOccurs is the only attribute here returned as a BigDecimal rather than an Object.
     */
    public BigDecimal getMinOccurs() {
      Object value =  getImpl_().getAttributeData( "", "minOccurs");
      return ((INonNegativeIntegerData)value).getBigDecimal();
  }

    public Object getName() {
    	Object value =  getImpl_().getAttributeData( "", "name");
    		return ((INCNameData)value).getObject();
    }
    public Object getRef() {
    	Object value =  getImpl_().getAttributeData( "", "ref");
    		return ((IQNameData)value).getObject();
    }
  
  }
  
}
