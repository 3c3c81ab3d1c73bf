package elveRix;

import java.util.ListIterator;

import elveRix.element.IComplexContentData;
import elveRix.element.ISimpleContentData;

/**
 * Complex type definition. At most one of the content elements is present; attributes come back
 * untyped.
 */
public interface IComplexTypeData extends IAnnotatedData
{
    /**
     * Returns {@link IAllData} representing the element "all".
     */
    public IAllData getAll( );
    /**
     * Returns {@link IWildcardData} representing the element
     * "anyAttribute".
     */
    public IWildcardData getAnyAttribute( );
    /**
     * Returns an iterator representing the element "attribute".
     */
    public ListIterator iterAttributes( );
    /**
     * Returns an iterator representing the element "attributeGroup".
     */
    public ListIterator iterAttributeGroups( );
    /**
     * Returns {@link IExplicitGroupData} representing the element
     * "choice".
     */
    public IExplicitGroupData getChoice( );
    /**
     * Returns {@link IComplexContentData} representing the element
     * "complexContent".
     */
    public IComplexContentData getComplexContent( );
    /**
     * Returns {@link IGroupRefData} representing the element "group".
     */
    public IGroupRefData getGroup( );
    /**
     * Returns {@link IExplicitGroupData} representing the element
     * "sequence".
     */
    public IExplicitGroupData getSequence( );
    /**
     * Returns {@link ISimpleContentData} representing the element
     * "simpleContent".
     */
    public ISimpleContentData getSimpleContent( );

    /**
     * Returns the attribute "abstract" as an object.
     */
    public Object getAbstract( );
    /**
     * Returns the attribute "block" as an object.
     */
    public Object getBlock( );
    /**
     * Returns the attribute "final" as an object.
     */
    public Object getFinal( );
    /**
     * Returns the attribute "mixed" as an object.
     */
    public Object getMixed( );
    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
}
