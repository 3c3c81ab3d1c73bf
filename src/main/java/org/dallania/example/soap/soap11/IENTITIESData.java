/*
 * SOAP-encoded ENTITIES value with complex simple content, adding href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IENTITIESData extends
        org.dallania.xml.core.data.IENTITIESData,
        IComplexSCData {

    String getHref();

    String getId();

}
