/*
 * Serves the "attribute" declaration data: optional annotation and simpleType children come back
 * as the first match or null, and each attribute getter casts the stored attribute data to its
 * type and unwraps it as Object. The nested UseData types the use attribute's value. Visitors see
 * it as complex data with element content.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

/**
 * Data class of the type "attribute".
 */
public class AttributeData extends org.dallania.xml.instance.data.AnyTypeData implements IAttributeData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AttributeData(); }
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

  public ILocalSimpleTypeData getSimpleType() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    // A second simpleType child is never reached; only the first is returned, or null when none
    // exists.
    Object o = i.hasNext() ? i.next() : null;
    return (ILocalSimpleTypeData)o;
  }

  public Object getId() {
    // If getAttributeData returns null for an absent attribute, getObject throws
    // NullPointerException, so each attribute getter here needs its attribute present.
    Object o = getImpl_().getAttributeData("", "id");
    return ((IIDData)o).getObject();
  }

  public Object getName() {
    Object o = getImpl_().getAttributeData("", "name");
    return ((INCNameData)o).getObject();
  }

  public Object getRef() {
    Object o = getImpl_().getAttributeData("", "ref");
    return ((IQNameData)o).getObject();
  }

  public Object getType() {
    Object o = getImpl_().getAttributeData("", "type");
    return ((IQNameData)o).getObject();
  }

  public Object getUse() {
    Object o = getImpl_().getAttributeData("", "use");
    // The stored use value must be a UseData or other IUseData, or the cast throws
    // ClassCastException.
    return ((IAttributeData.IUseData)o).getObject();
  }

  public Object getDefault() {
    Object o = getImpl_().getAttributeData("", "default");
    // default and fixed share the string-data cast; they differ only in the attribute name looked
    // up.
    return ((IStringData)o).getObject();
  }

  public Object getFixed() {
    Object o = getImpl_().getAttributeData("", "fixed");
    return ((IStringData)o).getObject();
  }

  public Object getForm() {
    Object o = getImpl_().getAttributeData("", "form");
    return ((IFormChoiceData)o).getObject();
  }

  /**
   * Package-private, so only code in elveRix can name it; its own creator gives the framework a
   * way to build use values.
   */
  static class UseData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IAttributeData.IUseData {
    public static class DataCreator_ implements IDataCreator {
      public org.dallania.xml.core.data.IAnyTypeData newData() { return new UseData(); }
    }
  }
}
