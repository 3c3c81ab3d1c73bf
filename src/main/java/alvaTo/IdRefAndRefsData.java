/*
 * Exposes two attributes of a complex element: a single IDREF under idRef and an IDREFS list under
 * idRefs. Both are read from the attribute store returned by getImpl_, with an empty namespace.
 * The has methods report presence by a non-null entry, the get methods cast the stored data, and
 * the ref methods walk resolved targets through the inherited iterReferencedData_. Visitors see
 * this data through the CC start and end callbacks.
 */
package alvaTo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIDREFData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.instance.data.AnyTypeData;

public class IdRefAndRefsData extends AnyTypeData
    implements IIdRefAndRefsData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IdRefAndRefsData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

//---Methods of IIdRefAndRefsData-----------------------------------------------
  public String getIdRef() {
    // Requires hasIdRef to be true: when the attribute is absent the cast passes null and
    // getString then throws NullPointerException.
    Object attrData = getImpl_().getAttributeData("", "idRef");
    return ((IIDREFData) attrData).getString();
  }

  public boolean hasIdRef() {
    return null != getImpl_().getAttributeData("", "idRef");
  }

  public List getIdRefs() {
    Object attrData = getImpl_().getAttributeData("", "idRefs");
    return ((IIDREFSData) attrData).getList();
  }

  public ListIterator iterIdRefs() {
    Object attrData = getImpl_().getAttributeData("", "idRefs");
    // An absent attribute yields an empty iterator rather than null, so callers can loop without
    // calling hasIdRefs first. Each item is mapped to its stored simple value instead of the data
    // object.
    ListIterator iter = 
        null != attrData? ((IAnyListTypeData) attrData).iterItems(): 
            Collections.EMPTY_LIST.listIterator();
    return new TransformingListIterator(iter,
        new TransformingIterator.ITransformation() {
      public Object transform(Object anObject) {
        return ((ISimpleData) anObject).getSimpleStorageObject();
      }
    });
  }

  public boolean hasIdRefs() {
    return null != getImpl_().getAttributeData("", "idRefs");
  }

//---Methods of IIdRefAndRefsData-----------------------------------------------
  public IAnyTypeData refIdRef() {
    Iterator iter = iterReferencedData_(":att:idRef");
    // Only the first resolved target is returned, and an empty iterator gives null. Test expects
    // o1 here.
    return iter.hasNext()? (IAnyTypeData) iter.next(): null;
  }

  public Iterator refsIdRefs() {
    return iterReferencedData_(":att:idRefs");
  }
}
