/*
 * Data class for a manufacturer element. It adds no accessors of its own; it only reports itself
 * through the visitor's AnyComplexCC start and end callbacks, so refManufacturer results are
 * visited like other element data.
 */
package org.dallania.example.meansOfTransport;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;

/** Data class, supports access, read, write */
public class ManufacturerData extends AnyTypeData implements IManufacturerData {

  /**
   * Every newData call returns a separate, new ManufacturerData.
   */
  public static class DataCreator_ implements IDataCreator
  {
    public IAnyTypeData newData() { return new ManufacturerData(); }
  }

  // QUERIES

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
