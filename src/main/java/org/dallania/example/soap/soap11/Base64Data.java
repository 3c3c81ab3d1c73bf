/*
 * Extends the library's Base64BinaryData directly, not this package's. So it has no href or id
 * getters and keeps the inherited visitor hooks.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;

/**
 * base64
 */
public class Base64Data extends org.dallania.xml.instance.data.Base64BinaryData implements
        IBase64Data {

    /**
     * Creates a new Base64Data per call.
     */
    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new Base64Data();
        }
    }

}
