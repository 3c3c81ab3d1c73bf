package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * SOAP body element.
 */
public interface IBodyData extends
        IAnyTypeData,
        IComplexCCData {

}
