/*
 * Typed view of a facet node in the generic data tree. It returns the first annotation child
 * through a name lookup, and reads the fixed, id and value attributes through getAttributeData,
 * each cast to its data interface. DataCreator_ and the visitor hooks connect it to creation and
 * traversal.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

public class NoFixedFacetData extends org.dallania.xml.instance.data.AnyTypeData implements INoFixedFacetData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NoFixedFacetData();
    }

  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts( this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds( this);
  }


  public IAnnotationData getAnnotation() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IAnnotationData)value; 
  }
  /**
   * fixed is cast to IBooleanData, and its getObject result is returned as a plain Object.
   */
  public Object getFixed() {
  	Object value =  getImpl_().getAttributeData( "", "fixed");
  		return ((IBooleanData)value).getObject();
  }
  public Object getId() {
  	Object value =  getImpl_().getAttributeData( "", "id");
  		return ((IIDData)value).getObject();
  }
  /**
   * value uses only the general simple-type interface, so any simple-type data passes this cast.
   */
  public Object getValue() {
  	Object value =  getImpl_().getAttributeData( "", "value");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }

}
