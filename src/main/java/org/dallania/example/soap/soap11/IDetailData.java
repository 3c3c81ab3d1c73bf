package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Detail element of a fault.
 */
public interface IDetailData extends
        IAnyTypeData,
        IComplexCCData {

}
