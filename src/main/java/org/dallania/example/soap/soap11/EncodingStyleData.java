/*
 * Binds encodingStyle as a list-typed value. All list behaviour comes from AnyListTypeData, and
 * the nested DataCreator_ lets the framework make an empty instance on demand.
 */
package org.dallania.example.soap.soap11;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

/**
 * encodingStyle
 */
public class EncodingStyleData extends AnyListTypeData implements
        IEncodingStyleData {

    public static class DataCreator_
            implements
            IDataCreator {
        @Override
        public IAnyTypeData newData() {
            return new EncodingStyleData();
        }
    }

}
