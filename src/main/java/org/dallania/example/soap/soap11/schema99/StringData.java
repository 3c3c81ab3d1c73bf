/*
 * String data type for this schema package that takes all its behaviour from the base string data.
 * Its DataCreator_ returns a fresh instance on each call.
 */
package org.dallania.example.soap.soap11.schema99;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;

public class StringData extends org.dallania.xml.instance.data.StringData
    implements IStringData
{

    /**
     * Each newData call builds a new, empty StringData.
     */
    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new StringData();
        }
    }
}
