/*
 * Holds two nested value types: IMember1Data, an empty IDerivationControlData subtype, and
 * IMember0Data, whose one constant is fetched from Schemas by dotted interface name and cast.
 */
package elveRix;

import org.dallania.xml.schema.cmp.Schemas;

public interface ISimpleDerivationSetData extends org.dallania.xml.core.data.IAnySimpleTypeData
{
    public interface IMember1Data extends IDerivationControlData
    {
    }

    public interface IMember0Data extends ITokenData
    {
        public IMember0Data _ALL = ( IMember0Data )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.ISimpleDerivationSetData.IMember0Data" ,
                        "#all"
                );
    }
}
