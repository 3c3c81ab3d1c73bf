/*
 * Serves the "extensionType" data: single-valued children (all, annotation, anyAttribute, choice,
 * group, sequence) come back as the first match or null, attribute and attributeGroup children as
 * ListIterators, and the id and base attributes unwrapped as Object. Visitors see it as complex
 * data with element content.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;

/**
 * Data class of the type "extensionType".
 */
public class ExtensionTypeData extends org.dallania.xml.instance.data.AnyTypeData implements IExtensionTypeData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new ExtensionTypeData(); }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

  public IAllData getAll() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "all");
    Object o = i.hasNext() ? i.next() : null;
    // The first "all" child or null; the cast to IAllData throws ClassCastException if the stored
    // data has another type.
    return (IAllData)o;
  }

  public IAnnotationData getAnnotation() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "annotation");
    Object o = i.hasNext() ? i.next() : null;
    return (IAnnotationData)o;
  }

  public IWildcardData getAnyAttribute() {
    // The anyAttribute child is typed as IWildcardData rather than by its element name.
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "anyAttribute");
    Object o = i.hasNext() ? i.next() : null;
    return (IWildcardData)o;
  }

  public ListIterator iterAttributes() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "attribute");
    return i;
  }

  public ListIterator iterAttributeGroups() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "attributeGroup");
    return i;
  }

  /**
   * choice and sequence share IExplicitGroupData, so once returned only the local name that was
   * looked up tells them apart.
   */
  public IExplicitGroupData getChoice() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "choice");
    Object o = i.hasNext() ? i.next() : null;
    return (IExplicitGroupData)o;
  }

  public IGroupRefData getGroup() {
    // group is typed as IGroupRefData, a different type from the explicit groups above.
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "group");
    Object o = i.hasNext() ? i.next() : null;
    return (IGroupRefData)o;
  }

  public IExplicitGroupData getSequence() {
    Iterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "sequence");
    Object o = i.hasNext() ? i.next() : null;
    return (IExplicitGroupData)o;
  }

  public Object getId() {
    Object o = getImpl_().getAttributeData("", "id");
    return ((IIDData)o).getObject();
  }

  public Object getBase() {
    // A null from getAttributeData for an absent base makes getObject throw NullPointerException;
    // getId has the same need.
    Object o = getImpl_().getAttributeData("", "base");
    return ((IQNameData)o).getObject();
  }
}
