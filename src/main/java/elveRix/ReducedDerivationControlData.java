package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * data type class, implementation of
 * elveRix.IReducedDerivationControlData.
 */
public class ReducedDerivationControlData extends AnySimpleTypeData implements
        IReducedDerivationControlData {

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
            // Returns a new instance per call; the value is held as plain simple-type data, with
            // no check of its own in this class.
            return new ReducedDerivationControlData();
        }
    }

}
