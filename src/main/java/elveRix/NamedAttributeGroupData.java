/*
 * Typed view of a named attribute group node in the generic data tree. The annotation and
 * anyAttribute children are the first match of a name lookup through getImpl_(). The attribute and
 * attributeGroup children come back as the lookup's iterator. The id, name and ref attributes are
 * cast to their data interfaces before getObject is returned, and DataCreator_ and the two hooks
 * tie the class into creation and visiting.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

public class NamedAttributeGroupData extends org.dallania.xml.instance.data.AnyTypeData implements INamedAttributeGroupData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new NamedAttributeGroupData();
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
   * Returns the first anyAttribute child cast to IWildcardData, or null when the lookup finds
   * none.
   */
  public IWildcardData getAnyAttribute() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "anyAttribute");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IWildcardData)value; 
  }

  /**
   * The attribute and attributeGroup children come from two separate lookups, so these iterators
   * do not show how the two kinds interleave among the children.
   */
  public ListIterator iterAttributes() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "attribute");
  }

  public ListIterator iterAttributeGroups() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "attributeGroup");
  }
  public Object getId() {
  	Object value =  getImpl_().getAttributeData( "", "id");
  		return ((IIDData)value).getObject();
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
