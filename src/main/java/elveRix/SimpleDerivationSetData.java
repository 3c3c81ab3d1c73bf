package elveRix;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnySimpleTypeData;

/**
 * data type class, implementation of
 * elveRix.ISimpleDerivationSetData.
 */
public class SimpleDerivationSetData extends AnySimpleTypeData implements
        ISimpleDerivationSetData {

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
            // Returns a new instance of the outer type per call, never of the nested member types.
            return new SimpleDerivationSetData();
        }
    }

    /**
     * Package-private, so its public creator is reachable only from within this package.
     */
    static class Member0Data extends AnySimpleTypeData implements
            IMember0Data {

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
                // Each nested type has its own creator; it is not interchangeable with the outer
                // one.
                return new Member0Data();
            }
        }

    }

    /**
     * Same shape as Member0Data, kept as a separate type so each implements its own interface.
     */
    static class Member1Data extends AnySimpleTypeData implements
            IMember1Data {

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
                return new Member1Data();
            }
        }

    }

}
