/*
 * Performs one SOAP request and response over HTTP, using the host, port, file, action and
 * envelope handler that subclasses supply. run reads the envelope schema afresh on every call,
 * builds an empty envelope, lets the handler fill it, posts it, and gives the unmarshalled reply
 * back to the same handler. fillEnvelope therefore always runs before acceptResult, and each run
 * opens its own connection.
 */
package org.dallania.example.soap.soap11;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Implementation class, used by all data classes representing complex type
 * 'Client'. Inherits from <code>AnyTypeData</code>.
 */
public abstract class Client extends AnyTypeData implements
        IClient {

    /**
     * Builds the request envelope through the factory of the SOAP envelope schema, lets the
     * envelope handler fill it, posts it to http://host:port/file with the SOAPAction header and
     * hands the answer, read into an envelope, to the handler.
     */
    @Override
    public void run()
            throws XmlException {
        // envelope.xsd is resolved next to Client on the classpath; the factory cast expects this
        // package's IFactoryData.
        IFactoryData factory = (IFactoryData) DallaNiaFacade.readSchema(
                Client.class.getResource("envelope.xsd")).getFactory();
        IEnvelopeData request = factory.createEnvelope();
        getEnvelopeHandler().fillEnvelope(request);
        // No separator is added between port and file, so the file value must bring its own
        // leading slash.
        String location = "http://" + getHost() + ":" + getPort() + getFile();
        try {
            URL url = new URL(location);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, which HttpURLConnection otherwise
            // refuses.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The action is sent inside double quotes; for example, action urn:x goes out as
            // "urn:x", quotes included.
            connection.setRequestProperty("SOAPAction", "\"" + getAction() + "\"");
            OutputStream out = connection.getOutputStream();
            DallaNiaFacade.marshal(request, out);
            // The body must be complete and the stream closed before getResponseCode, which waits
            // for the server's reply.
            out.close();
            // a fault comes with status 500
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            // Replies with an error status are unmarshalled too, so the handler also receives
            // fault envelopes.
            getEnvelopeHandler().acceptResult((IEnvelopeData) DallaNiaFacade.unmarshal(url, in));
        } catch (IOException e) {
            // Any IOException from connecting, writing or reading becomes an XmlException naming
            // the location; only the exception's message text is carried over.
            throw new XmlException(XmlMessages.documentNotRead(location, e.getMessage()));
        }
    }

}
