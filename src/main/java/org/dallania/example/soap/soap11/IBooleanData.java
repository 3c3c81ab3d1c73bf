/*
 * SOAP-encoded boolean value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IBooleanData extends
        org.dallania.xml.core.data.IBooleanData,
        IComplexSCData {

    String getHref();

    String getId();

}
