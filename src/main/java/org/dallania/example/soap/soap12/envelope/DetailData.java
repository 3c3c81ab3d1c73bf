/*
 * Container data with no members beyond a factory and visitor hooks; visitors get the CC start and
 * end callbacks, and any contents are read through the inherited AnyTypeData methods.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

public class DetailData extends AnyTypeData implements IDetailData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DetailData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexCCDataEnds(this);
  }
}
