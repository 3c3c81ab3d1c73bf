package org.dallania.example.meansOfTransport;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.msg.XmlException;

/** Interface of Data class */
public interface IFactoryData extends IAnyTypeData, IComplexCCData {

  // ACCESS

  /** Create the element 'truck', a Truck data */
  ITruck createTruck() throws XmlException;

}
