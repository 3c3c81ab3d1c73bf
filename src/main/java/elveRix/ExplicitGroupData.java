/*
 * Serves the "explicitGroup" data with the same children and attributes as AllData: repeated child
 * kinds come back as ListIterators from getImpl_(), annotation as the first match or null, and
 * attributes by empty namespace, cast to their simple-type data and unwrapped. Visitors see it as
 * complex data with element content.
 */
package elveRix;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

/**
 * Data class of the type "explicitGroup".
 */
public class ExplicitGroupData extends org.dallania.xml.instance.data.AnyTypeData implements IExplicitGroupData {
  public static class DataCreator_ implements IDataCreator {
    /**
     * Returns a new instance each call, so created nodes never share state.
     */
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new ExplicitGroupData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public ListIterator iterAlls() {
    // Lookup is by this namespace string and local name; the iter methods below differ only in the
    // local name.
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "all");
    return i;
  }

  public IAnnotationData getAnnotation() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    // Extra annotation children are never returned; with none, null passes through the cast
    // unchanged.
    Object o = i.hasNext() ? i.next() : null;
    return (IAnnotationData)o;
  }

  public ListIterator iterAnies() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "any");
    return i;
  }

  public ListIterator iterChoices() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "choice");
    return i;
  }

  public ListIterator iterElements() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "element");
    return i;
  }

  public ListIterator iterGroups() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "group");
    return i;
  }

  public ListIterator iterSequences() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "sequence");
    return i;
  }

  public Object getId() {
    // A null from getAttributeData for an absent attribute makes getObject throw
    // NullPointerException, so id, name, ref and maxOccurs need their attribute present, as does
    // minOccurs below.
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

  public BigDecimal getMinOccurs() {
    // Only minOccurs comes back typed, as a BigDecimal, so callers can compare it numerically
    // without unwrapping an Object.
    Object o = getImpl_().getAttributeData("", "minOccurs");
    return ((INonNegativeIntegerData)o).getBigDecimal();
  }

  public Object getMaxOccurs() {
    Object o = getImpl_().getAttributeData("", "maxOccurs");
    return ((org.dallania.xml.core.data.IAnySimpleTypeData)o).getObject();
  }
}
