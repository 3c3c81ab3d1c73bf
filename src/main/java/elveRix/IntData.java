/*
 * Int values built on the library's DecimalData; DataCreator_ returns a fresh IntData on every
 * newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class IntData extends org.dallania.xml.instance.data.DecimalData
        implements IIntData
{
    public static class DataCreator_ implements IDataCreator
    {
        @Override
        public org.dallania.xml.core.data.IAnyTypeData newData( )
        {
            return new IntData( );
        }
    }
}
