/*
 * SOAP-encoded gYearMonth value, implemented by GYearMonthData, exposing its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IGYearMonthData extends
        org.dallania.xml.core.data.IGYearMonthData,
        IComplexSCData {

    String getHref();

    String getId();

}
