/*
 * Represents an annotation node with no typed accessors of its own; it only supplies fresh
 * instances through its creator and reports itself to visitors as complex content.
 */
package elveRix.element;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

/**
 * A Data class.
 */
public class AnnotationData extends org.dallania.xml.instance.data.AnyTypeData implements IAnnotationData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AnnotationData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
}
