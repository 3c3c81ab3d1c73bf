/*
 * Envelope node with complex content, giving a get and a create method for each of its Body and
 * Header children. Only the create methods declare XmlException.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.msg.XmlException;

/**
 * SOAP envelope. Contains header and body.
 */
public interface IEnvelopeData extends
        IAnyTypeData,
        IComplexCCData {

    IBodyData getBody();

    IBodyData createBody()
            throws XmlException;

    IHeaderData getHeader();

    IHeaderData createHeader()
            throws XmlException;

}
