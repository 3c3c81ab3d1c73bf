/*
 * SOAP-encoded decimal value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDecimalData extends
        org.dallania.xml.core.data.IDecimalData,
        IComplexSCData {

    String getHref();

    String getId();

}
