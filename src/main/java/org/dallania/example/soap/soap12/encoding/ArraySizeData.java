/*
 * List type that ArrayData expects for its arraySize attribute. DataCreator_ returns a new, empty
 * instance on each newData call.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class ArraySizeData extends AnyListTypeData
    implements IArraySizeData
{

    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new ArraySizeData();
        }
    }
}
