/*
 * Typed view of a local simple type node in the generic data tree, built by DataCreator_ and
 * reported to visitors as complex content. Child getters fetch the first annotation, list,
 * restriction or union child by namespace and name through getImpl_(). Attribute getters cast each
 * attribute's data before returning its getObject value.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;
import elveRix.element.IListData;
import elveRix.element.IRestrictionData;
import elveRix.element.IUnionData;

public class LocalSimpleTypeData extends org.dallania.xml.instance.data.AnyTypeData implements ILocalSimpleTypeData {

  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new LocalSimpleTypeData();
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
   * The list, restriction and union getters each run their own lookup, and nothing here compares
   * them, so each one independently returns its first match or null.
   */
  public IListData getList() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "list");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IListData)value; 
  }

  public IRestrictionData getRestriction() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "restriction");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IRestrictionData)value; 
  }

  public IUnionData getUnion() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "union");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IUnionData)value; 
  }
  /**
   * Here final is cast to ITokenData, not the general simple-type interface used for final in
   * LocalElementData, so data of any other type makes the cast throw ClassCastException.
   */
  public Object getFinal() {
  	Object value =  getImpl_().getAttributeData( "", "final");
  		return ((ITokenData)value).getObject();
  }
  public Object getId() {
  	Object value =  getImpl_().getAttributeData( "", "id");
  		return ((IIDData)value).getObject();
  }
  public Object getName() {
  	Object value =  getImpl_().getAttributeData( "", "name");
  		return ((INCNameData)value).getObject();
  }

}
