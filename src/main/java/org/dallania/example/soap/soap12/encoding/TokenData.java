/*
 * Extends the framework's TokenData with the same id, ref and ref-resolution members as the other
 * encoding types, and is visited through the SC start and end callbacks.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

public class TokenData extends org.dallania.xml.instance.data.TokenData implements ITokenData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new TokenData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }

  public java.lang.String getId() {
    Object o = getImpl_().getAttributeData("", "id");
    return ((org.dallania.xml.core.data.IIDData)o).getString();
  }

  /**
   * The cast expects IIDREFData; if the ref attribute data is null, the getString call throws
   * NullPointerException, whereas refRef returns null when nothing is resolved.
   */
  public java.lang.String getRef() {
    Object o = getImpl_().getAttributeData("", "ref");
    return ((org.dallania.xml.core.data.IIDREFData)o).getString();
  }

  public org.dallania.xml.core.data.IAnyTypeData refRef() {
    java.util.Iterator i = iterReferencedData_(":att:ref");
    return i.hasNext() ? (org.dallania.xml.core.data.IAnyTypeData)i.next() : null;
  }
}
