/*
 * Serves the "annotated" data: its optional annotation child and its id attribute, reported to
 * visitors as complex data with element content.
 */
package elveRix;

import java.util.Iterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

/**
 * Data class of the type "annotated".
 */
public class AnnotatedData extends org.dallania.xml.instance.data.AnyTypeData implements IAnnotatedData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AnnotatedData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public IAnnotationData getAnnotation() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Takes the first annotation child if any and null otherwise; later annotation children are
    // never returned.
    Object o = i.hasNext() ? i.next() : null;
    return (IAnnotationData)o;
  }

  public Object getId() {
    // id must be present; if getAttributeData returns null, getObject on it throws
    // NullPointerException.
    Object o = getImpl_().getAttributeData("", "id");
    return ((IIDData)o).getObject();
  }
}
