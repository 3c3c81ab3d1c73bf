/*
 * Base64 type built on the base binary data with no added behaviour and, unlike Base64BinaryData,
 * no id or ref access. DataCreator_ returns a fresh instance on each call.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;

public class Base64Data extends org.dallania.xml.instance.data.Base64BinaryData
    implements IBase64Data
{

    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new Base64Data();
        }
    }
}
