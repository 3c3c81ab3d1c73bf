/*
 * SOAP-encoded duration value with complex simple content, adding href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IDurationData extends
        org.dallania.xml.core.data.IDurationData,
        IComplexSCData {

    String getHref();

    String getId();

}
