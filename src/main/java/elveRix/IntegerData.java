/*
 * Integer values extend the library's DecimalData; the nested factory returns a new IntegerData on
 * each newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

public class IntegerData extends org.dallania.xml.instance.data.DecimalData
        implements IIntegerData
{
    public static class DataCreator_ implements IDataCreator
    {
        @Override
        public org.dallania.xml.core.data.IAnyTypeData newData( )
        {
            return new IntegerData( );
        }
    }
}
