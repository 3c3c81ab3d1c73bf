/*
 * SOAP-encoded anyURI value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IAnyURIData extends
        org.dallania.xml.core.data.IAnyURIData,
        IComplexSCData {

    String getHref();

    String getId();

}
