/*
 * Declares typed constants for namespace-list literals, grouped in nested interfaces. The outer
 * type and IItemData extend the library's IAnySimpleTypeData by full name, which keeps them apart
 * from this package's own IAnySimpleTypeData.
 */
package elveRix;

import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.schema.cmp.Schemas;

public interface INamespaceListData extends org.dallania.xml.core.data.IAnySimpleTypeData
{
    public interface IMember0Data extends ITokenData
    {
        /**
         * Fetched from the Schemas singleton with this nested type's dotted name as key, then
         * cast; a result of another type throws when the interface initializes.
         */
        public IMember0Data __ANY = ( IMember0Data )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.INamespaceListData.IMember0Data" ,
                        "##any"
                );
        public IMember0Data __OTHER = ( IMember0Data )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.INamespaceListData.IMember0Data" ,
                        "##other"
                );
    }

    public interface IMember1Data extends IAnyListTypeData
    {
        public interface IItemData extends org.dallania.xml.core.data.IAnySimpleTypeData
        {
            /**
             * A different IMember0Data from the outer one: inside IItemData the short name
             * resolves to this innermost declaration, and its constants use the longer key.
             */
            public interface IMember0Data extends ITokenData
            {
                public IMember0Data __LOCAL = ( IMember0Data )
                        Schemas.getInstance( ).
                        getEnumerationOption(
                                "elveRix.INamespaceListData.IMember1Data.IItemData.IMember0Data" ,
                                "##local"
                        );
                public IMember0Data __TARGET_NAMESPACE = ( IMember0Data )
                        Schemas.getInstance( ).
                        getEnumerationOption(
                                "elveRix.INamespaceListData.IMember1Data.IItemData.IMember0Data" ,
                                "##targetNamespace"
                        );
            }
        }
    }
}
