/*
 * Envelope callbacks on a handler data node: one fills a given envelope, the other accepts a
 * result envelope.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.msg.XmlException;

/**
 * Provides methods to interact with envelope.
 */
public interface IEnvelopeHandler extends
        IEnvelopeHandlerData {

    void fillEnvelope(IEnvelopeData envelope)
            throws XmlException;

    void acceptResult(IEnvelopeData envelope)
            throws XmlException;

}
