/*
 * SOAP-encoded double value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDoubleData extends
        org.dallania.xml.core.data.IDoubleData,
        IComplexSCData {

    String getHref();

    String getId();

}
