/*
 * SOAP-encoded ENTITY value that also exposes its href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IENTITYData extends
        org.dallania.xml.core.data.IENTITYData,
        IComplexSCData {

    String getHref();

    String getId();

}
