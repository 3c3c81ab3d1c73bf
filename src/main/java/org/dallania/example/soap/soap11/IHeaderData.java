package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * SOAP header element.
 */
public interface IHeaderData extends
        IAnyTypeData,
        IComplexCCData {

}
