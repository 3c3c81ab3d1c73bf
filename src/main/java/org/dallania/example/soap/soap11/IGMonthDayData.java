/*
 * SOAP-encoded gMonthDay value, implemented by GMonthDayData, exposing its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IGMonthDayData extends
        org.dallania.xml.core.data.IGMonthDayData,
        IComplexSCData {

    String getHref();

    String getId();

}
