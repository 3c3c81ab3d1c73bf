package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * data type class, implementation of elveRix.IQNameData.
 */
public class QNameData extends AnySimpleTypeData implements IQNameData {

    /**
     * interface, support a data creator for this type of data
     * @see org.dallania.xml.core.data.IDataCreator
     */
    public static class DataCreator_ implements IDataCreator {

        /**
         * interface, return a new data instance
         *
         * @return the new data instance
         */
        public IAnyTypeData newData() {
            // Returns a new instance per call; storage of the value is inherited unchanged from
            // AnySimpleTypeData.
            return new QNameData();
        }
    }

}
