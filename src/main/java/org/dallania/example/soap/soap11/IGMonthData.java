/*
 * SOAP-encoded gMonth value, implemented by GMonthData, exposing href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IGMonthData extends
        org.dallania.xml.core.data.IGMonthData,
        IComplexSCData {

    String getHref();

    String getId();

}
