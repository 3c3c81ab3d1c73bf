package elveRix;

import java.util.ListIterator;

/**
 * Attribute group definition or reference.
 */
public interface IAttributeGroupData extends IAnnotatedData
{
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
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
    /**
     * Returns the attribute "ref" as an object.
     */
    public Object getRef( );
}
