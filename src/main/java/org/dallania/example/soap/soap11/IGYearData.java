/*
 * SOAP-encoded gYear value, implemented by GYearData, exposing href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IGYearData extends
        org.dallania.xml.core.data.IGYearData,
        IComplexSCData {

    String getHref();

    String getId();

}
