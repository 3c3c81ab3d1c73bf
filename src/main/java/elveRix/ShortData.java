package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.DecimalData;

/**
 * data type class, implementation of elveRix.IShortData.
 */
public class ShortData extends DecimalData implements IShortData {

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
            // Returns a new instance per call. Arithmetic comes from DecimalData; this class adds
            // no check that the value fits a short.
            return new ShortData();
        }
    }

}
