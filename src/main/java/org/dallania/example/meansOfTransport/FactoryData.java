/*
 * Factory data of the meansOfTransport schema: it creates truck elements, and when a visitor walks
 * it, it reports itself through the visitor's AnyComplexCC start and end callbacks.
 */
package org.dallania.example.meansOfTransport;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;

/** Data class, supports access, read, write */
public class FactoryData extends AnyTypeData implements IFactoryData {

  /**
   * Each newData call gives a separate, new FactoryData.
   */
  public static class DataCreator_ implements IDataCreator
  {
    public IAnyTypeData newData() { return new FactoryData(); }
  }

  // PUBLIC

  public ITruck createTruck() throws XmlException {
    // Creates the element through newElementData_ with namespace 'meansOfTransport' and name
    // 'truck'. The cast requires the created data to implement ITruck, or a ClassCastException is
    // thrown.
    return (ITruck)newElementData_("meansOfTransport", "truck", null, null);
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
