/*
 * Reads a key-style element's children and attributes out of the backing object returned by
 * getImpl_. Single-child getters take the first match from iterElementData and return null when
 * there is none, while iterFields hands back that iterator itself. Attribute getters cast the
 * stored data to the expected simple type and unwrap it with getObject.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;
import elveRix.element.ISelectorData;

public class KeybaseData extends org.dallania.xml.instance.data.AnyTypeData
        implements IKeybaseData
{
    public static class DataCreator_ implements IDataCreator
    {
        @Override
        public org.dallania.xml.core.data.IAnyTypeData newData( )
        {
            return new KeybaseData( );
        }
    }
    
    /**
     * Both visitor hooks pass this instance to the complex-content callbacks, so a visitor handles
     * key data as generic complex content.
     */
    @Override
    protected void doAcceptStarts_( IDataVisitor aVisitor )
    {
        aVisitor.visitAnyComplexCCDataStarts( this );
    }

    @Override
    protected void doAcceptEnds_( IDataVisitor aVisitor )
    {
        aVisitor.visitAnyComplexCCDataEnds( this );
    }

    @Override
    public IAnnotationData getAnnotation( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "annotation"
        );
        // Only the first annotation child is returned; any further ones are ignored, and none
        // yields null.
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IAnnotationData ) o;
    }

    @Override
    public ListIterator iterFields( )
    {
        ListIterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "field"
        );
        return i;
    }

    @Override
    public ISelectorData getSelector( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "selector"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( ISelectorData ) o;
    }

    @Override
    public Object getId( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "id" );
        // The cast throws ClassCastException if the stored id data is not an IIDData.
        return ( ( IIDData ) o ).getObject( );
    }

    @Override
    public Object getName( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "name" );
        return ( ( INCNameData ) o ).getObject( );
    }
}
