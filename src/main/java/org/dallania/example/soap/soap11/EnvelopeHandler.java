/*
 * Abstract base for handlers of SOAP 1.1 answers. acceptResult is the entry point and filters
 * faults out, so subclasses implement only doAcceptResult for the normal path; that path is never
 * reached for an envelope whose body holds a Fault.
 */
package org.dallania.example.soap.soap11;

import java.util.Iterator;

import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Implementation class, used by all data classes representing complex type
 * 'EnvelopeHandler'. Inherits from <code>AnyTypeData</code>.
 */
public abstract class EnvelopeHandler extends AnyTypeData implements
        IEnvelopeHandler {

    /**
     * Reports a SOAP fault in the body of the answer as XmlException; hands any other answer to
     * doAcceptResult.
     */
    @Override
    public void acceptResult(IEnvelopeData anEnvelope)
            throws XmlException {
        // The body is taken directly from getBody, so the envelope must contain a Body. Only the
        // first Fault child is examined.
        Iterator i = anEnvelope.getBody().iterElements_(
                "http://schemas.xmlsoap.org/soap/envelope/",
                "Fault");
        if (i.hasNext()) {
            IFaultData fault = (IFaultData) i.next();
            // String.valueOf turns the fault code into text whatever its type, and the fault's
            // data implementation travels along in the message.
            throw new XmlException(XmlMessages.soapFault(
                    String.valueOf(fault.getFaultcode()),
                    fault.getFaultstring(),
                    ((AnyTypeData) fault).getDataImpl_()));
        }
        doAcceptResult(anEnvelope);
    }

    /**
     * Called only after the body was found to hold no Fault; implementations may still throw
     * XmlException for their own errors.
     */
    protected abstract void doAcceptResult(IEnvelopeData anEnvelope)
            throws XmlException;

}
