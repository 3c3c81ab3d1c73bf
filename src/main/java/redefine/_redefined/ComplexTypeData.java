/*
 * Same child and attribute accessors as redefine.ComplexTypeData minus tail, reading in, out and
 * root children in the redefine namespace and add and gAtt attributes from getImpl_() on each
 * call. Visitors see it through the CC start and end callbacks. gAtt values are cast to the outer
 * redefine.ISimpleTypeData, not to this package's interface.
 */
package redefine._redefined;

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

  /**
   * Opens the visit; doAcceptEnds_ closes it.
   */
  protected void doAcceptStarts_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }
  
  protected void doAcceptEnds_(final IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
  
  @Override
  public IAnyTypeData getIn() {
    // First in child only, or null if absent.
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
    ListIterator i = getImpl_().iterElementData("redefine", "root");
    return i;
  }
  
  @Override
  public float getAdd() {
    // No presence check here; call hasAdd before this getter to avoid NullPointerException.
    Object o = getImpl_().getAttributeData("", "add");
    return ((IFloatData) o).getFloat();
  }
  
  @Override
  public boolean hasAdd() {
    return null != getImpl_().getAttributeData("", "add");
  }
  
  @Override
  public String getGAtt() {
    Object o = getImpl_().getAttributeData("redefine", "gAtt");
    // A gAtt stored as some other type fails here with ClassCastException.
    return ((redefine.ISimpleTypeData) o).getString();
  }
  
  @Override
  public boolean hasGAtt() {
    return null != getImpl_().getAttributeData("redefine", "gAtt");
  }
}
