package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * data type class, implementation of elveRix.IPublicData.
 */
public class PublicData extends AnySimpleTypeData implements IPublicData {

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
            // Returns a new instance per call; the value is handled entirely by AnySimpleTypeData,
            // since this class adds no behaviour.
            return new PublicData();
        }
    }

}
