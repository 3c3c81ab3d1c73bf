/*
 * Contract for the node holding the SOAP Envelope. FactoryData's getEnvelope returns null when it
 * is absent, and createEnvelope may throw XmlException.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.msg.XmlException;

/**
 * Holds the SOAP envelope element.
 */
public interface IFactoryData extends
        IAnyTypeData,
        IComplexCCData {

    IEnvelopeData getEnvelope();

    IEnvelopeData createEnvelope()
            throws XmlException;

}
