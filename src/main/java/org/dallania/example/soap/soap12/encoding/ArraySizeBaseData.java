/*
 * Defines a list type together with its nested item types. Each level has a DataCreator_ that
 * returns a fresh instance: the list itself, its item as a simple type, and member 0 built on
 * token data.
 */
package org.dallania.example.soap.soap12.encoding;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;
import org.dallania.xml.instance.data.AnySimpleTypeData;

public class ArraySizeBaseData extends AnyListTypeData
    implements IArraySizeBaseData
{

    public static class DataCreator_ implements IDataCreator {

        public IAnyTypeData newData() {
            return new ArraySizeBaseData();
        }
    }

    /**
     * Package-private item type, so code outside this package uses it through
     * IArraySizeBaseData.IItemData.
     */
    static class ItemData extends AnySimpleTypeData
        implements IArraySizeBaseData.IItemData
    {

        public static class DataCreator_ implements IDataCreator {

            public IAnyTypeData newData() {
                return new ItemData();
            }
        }

        /**
         * First member type of the item, taking its value handling from token data.
         */
        static class Member0Data extends org.dallania.xml.instance.data.TokenData
            implements IArraySizeBaseData.IItemData.IMember0Data
        {

            public static class DataCreator_ implements IDataCreator {

                public IAnyTypeData newData() {
                    return new Member0Data();
                }
            }
        }

    }
}
