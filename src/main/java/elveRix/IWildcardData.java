/*
 * Exposes a wildcard's namespace and processContents attributes as untyped Objects, and nests
 * IProcessContentsData with three shared constants for the allowed literals.
 */
package elveRix;

import org.dallania.xml.schema.cmp.Schemas;

public interface IWildcardData extends IAnnotatedData
{
    /**
     * Returns the attribute "namespace" as an object.
     */
    public Object getNamespace( );
    /**
     * Returns the attribute "processContents" as an object.
     */
    public Object getProcessContents( );

    public interface IProcessContentsData extends INMTOKENData
    {
        /**
         * Like SKIP and STRICT, fetched from the Schemas singleton by the nested type's dotted
         * name plus literal, then cast; all three are assigned when the nested interface
         * initializes, in textual order.
         */
        public IProcessContentsData LAX = ( IProcessContentsData )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.IWildcardData.IProcessContentsData" ,
                        "lax"
                );
        public IProcessContentsData SKIP = ( IProcessContentsData )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.IWildcardData.IProcessContentsData" ,
                        "skip"
                );
        public IProcessContentsData STRICT = ( IProcessContentsData )
                Schemas.getInstance( ).
                getEnumerationOption(
                        "elveRix.IWildcardData.IProcessContentsData" ,
                        "strict"
                );
    }
}
