/*
 * Gives typed read access to a union node's annotation, its inline simpleType children, its id,
 * and its memberTypes list attribute, all read from the underlying store on each call. memberTypes
 * is available two ways: as the stored list, or as an iterator over the unwrapped item values. The
 * nested MemberTypesData is the list data class for that attribute.
 */
package elveRix.element;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.ISimpleData;

import elveRix.IIDData;

/**
 * A Data class.
 */
public class UnionData extends org.dallania.xml.instance.data.AnyTypeData implements IUnionData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new UnionData(); }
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

  public ListIterator iterSimpleTypes() {
    ListIterator i = getImpl_().iterElementData("http://www.w3.org/2001/XMLSchemaTest", "simpleType");
    return i;
  }

  public Object getId() {
    Object o = getImpl_().getAttributeData("", "id");
    return ((IIDData)o).getObject();
  }

  public List getMemberTypes() {
    Object o = getImpl_().getAttributeData("", "memberTypes");
    // Returns the stored list as a whole; the lookup must not be null, or getList throws
    // NullPointerException.
    return ((IUnionData.IMemberTypesData)o).getList();
  }

  public ListIterator iterMemberTypes() {
    Object o = getImpl_().getAttributeData("", "memberTypes");
    // When there is no memberTypes, the null lookup gives an iterator over an empty list, so this
    // method never returns null.
    ListIterator i = null != o ? ((IAnyListTypeData)o).iterItems() : Collections.EMPTY_LIST.listIterator();
    return new TransformingListIterator(i, new TransformingIterator.ITransformation() {
      // Each item is turned into its simple storage object, so callers see stored values rather
      // than data wrappers.
      public Object transform(Object anObject) { return ((ISimpleData)anObject).getSimpleStorageObject(); } });
  }

  /**
   * List data class for the memberTypes attribute; its creator supplies a fresh instance per call.
   */
  static class MemberTypesData extends org.dallania.xml.instance.data.AnyListTypeData implements IUnionData.IMemberTypesData {
    public static class DataCreator_ implements IDataCreator {
      public org.dallania.xml.core.data.IAnyTypeData newData() { return new MemberTypesData(); }
    }
  }
}
