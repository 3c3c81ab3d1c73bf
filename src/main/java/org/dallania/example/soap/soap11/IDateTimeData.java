/*
 * SOAP-encoded dateTime value with complex simple content, adding href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDateTimeData extends
        org.dallania.xml.core.data.IDateTimeData,
        IComplexSCData {

    String getHref();

    String getId();

}
