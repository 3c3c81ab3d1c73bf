package org.dallania.example.soap.soap11;

/**
 * base64
 */
public interface IBase64Data extends
        org.dallania.xml.core.data.IBase64BinaryData {

}
