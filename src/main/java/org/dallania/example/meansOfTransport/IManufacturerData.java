package org.dallania.example.meansOfTransport;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/** Interface of Data class */
public interface IManufacturerData extends IAnyTypeData, IComplexCCData {

}
