/*
 * Header container data with no accessors of its own; it is built through DataCreator_, read
 * through inherited AnyTypeData methods, and reported to visitors through the CC start and end
 * callbacks.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class HeaderData extends AnyTypeData implements IHeaderData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new HeaderData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
}
