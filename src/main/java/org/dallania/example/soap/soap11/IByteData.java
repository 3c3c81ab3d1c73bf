/*
 * SOAP-encoded byte value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IByteData extends
        org.dallania.xml.core.data.IByteData,
        IComplexSCData {

    String getHref();

    String getId();

}
