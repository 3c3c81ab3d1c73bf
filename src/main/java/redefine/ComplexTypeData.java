/*
 * Node with in, out, root and tail children and add and gAtt attributes, all read on demand from
 * the store behind getImpl_(); nothing is cached, so each call reflects the current content. Child
 * elements use the redefine namespace, as does gAtt, while add has no namespace. Optional members
 * pair a has method with a getter, and the has check must come first where the getter would fail
 * on absence.
 */
package redefine;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IFloatData;
import org.dallania.xml.instance.data.AnyTypeData;

public class ComplexTypeData extends AnyTypeData implements IComplexTypeData {
  public static class DataCreator_ implements IDataCreator {
    @Override
    public IAnyTypeData newData() { return new ComplexTypeData(); }
  }

  protected void doAcceptStarts_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }
  
  protected void doAcceptEnds_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
  
  @Override
  public IAnyTypeData getIn() {
    // Returns only the first in child, or null when there is none; a fresh iterator is opened on
    // every call.
    Iterator i = getImpl_().iterElementData("redefine", "in");
    Object o = i.hasNext() ? i.next() : null;
    return (IAnyTypeData) o;
  }
  
  @Override
  public boolean hasIn() {
    Iterator i = getImpl_().iterElementData("redefine", "in");
    return i.hasNext();
  }
  
  @Override
  public IAnyTypeData getOut() {
    Iterator i = getImpl_().iterElementData("redefine", "out");
    Object o = i.hasNext() ? i.next() : null;
    return (IAnyTypeData) o;
  }
  
  @Override
  public boolean hasOut() {
    Iterator i = getImpl_().iterElementData("redefine", "out");
    return i.hasNext();
  }
  
  @Override
  public ListIterator iterRoots() {
    // Hands back the store's list iterator over the root children unchanged.
    ListIterator i = getImpl_().iterElementData("redefine", "root");
    return i;
  }
  
  @Override
  public IAnyTypeData getTail() {
    Iterator i = getImpl_().iterElementData("redefine", "tail");
    Object o = i.hasNext() ? i.next() : null;
    return (IAnyTypeData) o;
  }
  
  @Override
  public boolean hasTail() {
    Iterator i = getImpl_().iterElementData("redefine", "tail");
    return i.hasNext();
  }
  
  @Override
  public float getAdd() {
    Object o = getImpl_().getAttributeData("", "add");
    // Unboxing a missing add fails with NullPointerException, so check hasAdd first.
    return ((IFloatData) o).getFloat();
  }
  
  @Override
  public boolean hasAdd() {
    return null != getImpl_().getAttributeData("", "add");
  }
  
  @Override
  public String getGAtt() {
    Object o = getImpl_().getAttributeData("redefine", "gAtt");
    return ((ISimpleTypeData) o).getString();
  }
  
  @Override
  public boolean hasGAtt() {
    return null != getImpl_().getAttributeData("redefine", "gAtt");
  }
}
