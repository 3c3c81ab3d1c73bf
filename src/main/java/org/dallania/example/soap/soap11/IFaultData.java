package org.dallania.example.soap.soap11;

import org.dallania.xml.base.IQName;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * SOAP fault with code, string, actor and detail.
 */
public interface IFaultData extends
        IAnyTypeData,
        IComplexCCData {

    IDetailData getDetail();

    /**
     * The fault fields are read from unqualified child elements; the fault code is a QName.
     */
    String getFaultactor();

    IQName getFaultcode();

    String getFaultstring();

}
