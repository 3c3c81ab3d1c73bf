/*
 * SOAP-encoded gDay value, implemented by GDayData, exposing href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IGDayData extends
        org.dallania.xml.core.data.IGDayData,
        IComplexSCData {

    String getHref();

    String getId();

}
