/*
 * SOAP-encoded float value, implemented by FloatData, exposing href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IFloatData extends
        org.dallania.xml.core.data.IFloatData,
        IComplexSCData {

    String getHref();

    String getId();

}
