package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Connection settings and envelope handler of a SOAP client.
 */
public interface IClientData extends
        IAnyTypeData,
        IComplexCCData {

    IEnvelopeHandler getEnvelopeHandler();

    String getAction();

    String getFile();

    String getHost();

    /**
     * Port is an int; host, file and action are plain strings.
     */
    int getPort();

}
