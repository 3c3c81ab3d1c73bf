/*
 * Models the document root as complex content that dispatches to the CC visitor callbacks, and
 * offers one accessor per kind of child element. Every accessor asks the store behind getImpl_ for
 * the child element data in the alvaTo namespace under a fixed local name, and returns that
 * iterator unchanged. Test and Test2 take the first element of several of these lists as identity
 * targets for resolved IDREF lookups.
 */
package alvaTo;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class RootData extends AnyTypeData
    implements IRootData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new RootData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

//---Methods of IRootData-------------------------------------------------------
  public ListIterator iterAses() {
    // Each method lists child element data in the alvaTo namespace by local name. The
    // string, not the method name, drives the lookup: iterAses reads "as", iterIdAndIdses reads
    // "idAndIds". The iterator is returned untransformed, so it yields the data objects
    // themselves; the tests compare these with == against resolved references, so the same objects
    // must come back on each call.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "as");
    return iter;
  }

  public ListIterator iterBs() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "b");
    return iter;
  }

  public ListIterator iterElements() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "element");
    return iter;
  }

  public ListIterator iterElementsAsKeyses() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "elementsAsKeys");
    return iter;
  }

  public ListIterator iterIdAndIdses() {
    // Test takes the first element here as o1: it is the target of idRef and the first entry of
    // each IDREFS list Test checks.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idAndIds");
    return iter;
  }

  public ListIterator iterIdContents() {
    // Test's o2 comes from here: it is the single target of idRefContent and the second entry of
    // each IDREFS list.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idContent");
    return iter;
  }

  public ListIterator iterIdElms() {
    // Test's o3 comes from here: it is the target of idRefElm and the third entry of each IDREFS
    // list.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idElm");
    return iter;
  }

  public ListIterator iterIdRefAndRefses() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idRefAndRefs");
    return iter;
  }

  public ListIterator iterIdRefContents() {
    // Test casts the first element to IIdRefContentData, so the data stored under this name must
    // implement that interface or the cast fails.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idRefContent");
    return iter;
  }

  public ListIterator iterIdRefElms() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idRefElm");
    return iter;
  }

  public ListIterator iterIdRefsContents() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idRefsContent");
    return iter;
  }

  public ListIterator iterIdRefsElms() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idRefsElm");
    return iter;
  }

  public ListIterator iterIdsAndIdRefsElms() {
    // Test2 takes o3 from here; the idRefsElm list resolves to it three times, after two hits on
    // o1.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idsAndIdRefsElm");
    return iter;
  }

  public ListIterator iterIdsContents() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idsContent");
    return iter;
  }

  public ListIterator iterIdsElms() {
    // Test2's o1 comes from here: both idRefsElm and idsAndIdRefsElm resolve their first two
    // references to it.
    ListIterator iter = getImpl_().iterElementData("alvaTo", "idsElm");
    return iter;
  }

  public ListIterator iterRefAs() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "refA");
    return iter;
  }

  public ListIterator iterRefBs() {
    ListIterator iter = getImpl_().iterElementData("alvaTo", "refB");
    return iter;
  }
}
