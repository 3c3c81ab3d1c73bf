/*
 * Reads two attributes of a complex element, a byte under ref1 and a string under ref2, from the
 * empty-namespace attribute store. It resolves one referenced target through the key
 * "alvaTo:idc:a". Each has method reports presence by a non-null entry and must be checked before
 * the matching get. Visitors see this data through the CC start and end callbacks.
 */
package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IByteData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;

public class RefAData extends AnyTypeData
    implements IRefAData {

//---Nested Classes-------------------------------------------------------------
  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new RefAData();
    }
  }

//---Overridden Methods---------------------------------------------------------
  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

//---Methods of IRefAData-------------------------------------------------------
  public byte getRef1() {
    Object attrData = getImpl_().getAttributeData("", "ref1");
    // getByte returns a primitive, so an absent attribute cannot give null here: the null entry is
    // dereferenced and throws NullPointerException.
    return ((IByteData) attrData).getByte();
  }

  public boolean hasRef1() {
    return null != getImpl_().getAttributeData("", "ref1");
  }

  public String getRef2() {
    Object attrData = getImpl_().getAttributeData("", "ref2");
    return ((IStringData) attrData).getString();
  }

  public boolean hasRef2() {
    return null != getImpl_().getAttributeData("", "ref2");
  }

//---Methods of IRefAData-------------------------------------------------------
  public IAnyTypeData refA() {
    Iterator iter = iterReferencedData_("alvaTo:idc:a");
    // Only the first resolved target is kept, and an empty iterator gives null rather than an
    // exception.
    return iter.hasNext()? (IAnyTypeData) iter.next(): null;
  }
}
