/*
 * Implements the local complex-type view over the backing object from getImpl_, reading each child
 * element by local name within one fixed namespace string and each attribute by name. Element
 * getters return the first match or null; the two list getters return the iterator unchanged.
 * Attribute getters cast the stored data to the expected simple type and unwrap it with getObject,
 * so callers receive untyped Objects.
 */
package elveRix;

import java.util.Iterator;
import java.util.ListIterator;

import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;

import elveRix.element.IAnnotationData;
import elveRix.element.IComplexContentData;
import elveRix.element.ISimpleContentData;

public class LocalComplexTypeData extends org.dallania.xml.instance.data.AnyTypeData
        implements ILocalComplexTypeData
{
    /**
     * Lets code holding only an IDataCreator build this type; each newData call returns a new
     * LocalComplexTypeData.
     */
    public static class DataCreator_ implements IDataCreator
    {
        @Override
        public org.dallania.xml.core.data.IAnyTypeData newData( )
        {
            return new LocalComplexTypeData( );
        }
    }
    
    /**
     * Same callback pair as KeybaseData: the start and end hooks both route to the visitor's
     * complex-content methods.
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
    public IAllData getAll( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "all"
        );
        // Only the first child counts; if the content holds several, the rest are skipped, and an
        // absent child gives null rather than an exception.
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IAllData ) o;
    }

    @Override
    public IAnnotationData getAnnotation( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "annotation"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IAnnotationData ) o;
    }

    @Override
    public IWildcardData getAnyAttribute( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "anyAttribute"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IWildcardData ) o;
    }

    @Override
    public ListIterator iterAttributes( )
    {
        // The ListIterator is passed straight through; this method adds no filtering, wrapping or
        // copying of its own.
        ListIterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "attribute"
        );
        return i;
    }

    @Override
    public ListIterator iterAttributeGroups( )
    {
        ListIterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "attributeGroup"
        );
        return i;
    }

    /**
     * choice, sequence, group and all are looked up independently and nothing here ties them
     * together; if both choice and sequence children exist, getChoice and getSequence each return
     * their own first match.
     */
    @Override
    public IExplicitGroupData getChoice( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "choice"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IExplicitGroupData ) o;
    }

    /**
     * complexContent and simpleContent use the same first-match lookup; which one a caller reads
     * is decided outside this class.
     */
    @Override
    public IComplexContentData getComplexContent( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "complexContent"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IComplexContentData ) o;
    }

    @Override
    public IGroupRefData getGroup( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "group"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IGroupRefData ) o;
    }

    @Override
    public IExplicitGroupData getSequence( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "sequence"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( IExplicitGroupData ) o;
    }

    @Override
    public ISimpleContentData getSimpleContent( )
    {
        Object o = null;
        Iterator i = getImpl_( ).iterElementData(
                "http://www.w3.org/2001/XMLSchemaTest" ,
                "simpleContent"
        );
        o = ( i.hasNext( ) ) ? i.next( ) : null;
        return ( ISimpleContentData ) o;
    }

    @Override
    public Object getAbstract( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "abstract" );
        // abstract and mixed are cast to IBooleanData before unwrapping; stored data of another
        // type throws ClassCastException.
        return ( ( IBooleanData ) o ).getObject( );
    }

    @Override
    public Object getBlock( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "block" );
        // block and final cast to the library's IAnySimpleTypeData by full name, not the package's
        // own type of that name, so any library simple value passes.
        return ( ( org.dallania.xml.core.data.IAnySimpleTypeData ) o ).getObject( );
    }

    @Override
    public Object getFinal( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "final" );
        return ( ( org.dallania.xml.core.data.IAnySimpleTypeData ) o ).getObject( );
    }

    @Override
    public Object getId( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "id" );
        // id and name match KeybaseData: cast to IIDData and INCNameData respectively, then
        // unwrapped.
        return ( ( IIDData ) o ).getObject( );
    }

    @Override
    public Object getMixed( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "mixed" );
        return ( ( IBooleanData ) o ).getObject( );
    }

    @Override
    public Object getName( )
    {
        Object o = getImpl_( ).getAttributeData( "" , "name" );
        return ( ( INCNameData ) o ).getObject( );
    }
}
