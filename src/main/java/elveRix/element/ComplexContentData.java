/*
 * Gives typed read access to a complexContent node's annotation, extension and restriction
 * children and to its id and mixed attributes. Each value is looked up in the underlying store on
 * every call. Child getters return the first match or null, and the visitor hooks report the node
 * as complex content.
 */
package elveRix.element;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.IBooleanData;
import elveRix.IExtensionTypeData;
import elveRix.IIDData;
import elveRix.IRestrictionTypeData;

/**
 * A Data class.
 */
public class ComplexContentData extends org.dallania.xml.instance.data.AnyTypeData implements IComplexContentData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new ComplexContentData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public IAnnotationData getAnnotation() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object o = i.hasNext() ? i.next() : null;
    return (IAnnotationData)o;
  }

  public IExtensionTypeData getExtension() {
    // Only the first extension child counts; with none, null is returned, so callers can test
    // whether extension or restriction is present.
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "extension");
    Object o = i.hasNext() ? i.next() : null;
    return (IExtensionTypeData)o;
  }

  public IRestrictionTypeData getRestriction() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "restriction");
    Object o = i.hasNext() ? i.next() : null;
    return (IRestrictionTypeData)o;
  }

  public Object getId() {
    Object o = getImpl_().getAttributeData("", "id");
    return ((IIDData)o).getObject();
  }

  public Object getMixed() {
    // If the lookup returns null, getObject throws NullPointerException; the value comes back as a
    // plain object, not a primitive boolean.
    Object o = getImpl_().getAttributeData("", "mixed");
    return ((IBooleanData)o).getObject();
  }
}
