package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class LanguageData extends org.dallania.xml.instance.data.AnySimpleTypeData
        implements ILanguageData
{
    /**
     * Every newData call returns a fresh LanguageData built on plain simple-type data.
     */
    public static class DataCreator_ implements IDataCreator
    {
        @Override
        public org.dallania.xml.core.data.IAnyTypeData newData( )
        {
            return new LanguageData( );
        }
    }
}
