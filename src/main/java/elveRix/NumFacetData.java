/*
 * Typed view of a numeric facet node, whose accessors match NoFixedFacetData's one for one. The
 * annotation child is the first match of a lookup through getImpl_(). The fixed, id and value
 * attributes are cast to their data interfaces before getObject is returned. DataCreator_ builds
 * empty instances, and the hooks report the node as complex content.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

public class NumFacetData extends org.dallania.xml.instance.data.AnyTypeData implements INumFacetData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NumFacetData();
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
   * A null lookup result throws NullPointerException at getObject, and data that is not
   * IBooleanData throws ClassCastException at the cast.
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
   * Accepts any simple-type data for value and returns its getObject result without further
   * conversion.
   */
  public Object getValue() {
  	Object value =  getImpl_().getAttributeData( "", "value");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }

}
