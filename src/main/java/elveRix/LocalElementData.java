/*
 * Gives typed read access to one element declaration node held in the generic data tree. Each
 * accessor goes through getImpl_(): child elements are found by namespace and local name with
 * iterElementData, attributes by name with getAttributeData, and the result is cast to the
 * expected data interface. DataCreator_ lets the framework build empty instances, and the two
 * visitor hooks report the node as complex content.
 */
package elveRix;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

public class LocalElementData extends org.dallania.xml.instance.data.AnyTypeData implements ILocalElementData {

  /**
   * Factory handed to the data framework; each newData call returns a new, empty LocalElementData.
   */
  public static class DataCreator_ implements IDataCreator {
    
    public org.dallania.xml.core.data.IAnyTypeData newData() {
      return new LocalElementData();
    }

  }

  /**
   * Passes this node to the visitor's complex-content start callback; doAcceptEnds_ below makes
   * the matching end call.
   */
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts( this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds( this);
  }


  /**
   * Single optional child: only the first match from the iterator is used and any later ones are
   * ignored; when there is none, value is null and casting null simply yields null.
   */
  public IAnnotationData getAnnotation() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (IAnnotationData)value; 
  }

  public ILocalComplexTypeData getComplexType() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "complexType");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (ILocalComplexTypeData)value; 
  }

  /**
   * Returns the lookup's iterator directly, so callers walk every key child in the order it yields
   * them; iterKeyrefs and iterUniques work the same way.
   */
  public ListIterator iterKeys() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "key");
  }

  public ListIterator iterKeyrefs() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "keyref");
  }

  public ILocalSimpleTypeData getSimpleType() {
    Iterator iterator =  getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    Object value =  iterator.hasNext() ? iterator.next() : null;
    return (ILocalSimpleTypeData)value; 
  }

  public ListIterator iterUniques() {
 		return getImpl_().iterElementData( "http://www.w3.org/2001/XMLSchemaTest", "unique");
  }
  /**
   * Attribute getters cast the looked-up data to the interface for that attribute and return its
   * getObject value; a null lookup result makes getObject throw NullPointerException, and data of
   * another type makes the cast throw ClassCastException.
   */
  public Object getAbstract() {
  	Object value =  getImpl_().getAttributeData( "", "abstract");
  		return ((IBooleanData)value).getObject();
  }
  public Object getBlock() {
  	Object value =  getImpl_().getAttributeData( "", "block");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }
  public Object getDefault() {
  	Object value =  getImpl_().getAttributeData( "", "default");
  		return ((IStringData)value).getObject();
  }
  public Object getFinal() {
  	Object value =  getImpl_().getAttributeData( "", "final");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }
  public Object getFixed() {
  	Object value =  getImpl_().getAttributeData( "", "fixed");
  		return ((IStringData)value).getObject();
  }
  public Object getForm() {
  	Object value =  getImpl_().getAttributeData( "", "form");
  		return ((IFormChoiceData)value).getObject();
  }
  public Object getId() {
  	Object value =  getImpl_().getAttributeData( "", "id");
  		return ((IIDData)value).getObject();
  }
  public Object getMaxOccurs() {
  	Object value =  getImpl_().getAttributeData( "", "maxOccurs");
  		return ((org.dallania.xml.core.data.IAnySimpleTypeData)value).getObject();
  }

  /**
   * Unlike the Object-returning getters, this one returns a BigDecimal through getBigDecimal,
   * while maxOccurs stays a plain simple-type object.
   */
  public BigDecimal getMinOccurs() {
    Object value =  getImpl_().getAttributeData( "", "minOccurs");
    return ((INonNegativeIntegerData)value).getBigDecimal();
}

  public Object getName() {
  	Object value =  getImpl_().getAttributeData( "", "name");
  		return ((INCNameData)value).getObject();
  }
  public Object getNillable() {
  	Object value =  getImpl_().getAttributeData( "", "nillable");
  		return ((IBooleanData)value).getObject();
  }
  public Object getRef() {
  	Object value =  getImpl_().getAttributeData( "", "ref");
  		return ((IQNameData)value).getObject();
  }
  public Object getSubstitutionGroup() {
  	Object value =  getImpl_().getAttributeData( "", "substitutionGroup");
  		return ((IQNameData)value).getObject();
  }
  public Object getType() {
  	Object value =  getImpl_().getAttributeData( "", "type");
  		return ((IQNameData)value).getObject();
  }

}
