/*
 * SOAP-encoded base64Binary value with complex simple content, adding href and id strings.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IComplexSCData;

public interface IBase64BinaryData extends
        org.dallania.xml.core.data.IBase64BinaryData,
        IComplexSCData {

    String getHref();

    String getId();

}
