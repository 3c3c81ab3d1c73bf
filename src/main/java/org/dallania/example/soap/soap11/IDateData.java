/*
 * SOAP-encoded date value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDateData extends
        org.dallania.xml.core.data.IDateData,
        IComplexSCData {

    String getHref();

    String getId();

}
