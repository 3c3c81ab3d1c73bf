package elveRix;

import java.util.ListIterator;

/**
 * Content of an extension. Single particles (all, choice, group, sequence) come back as one object
 * each. Repeatable attribute declarations come back as iterators. base is untyped and returned as
 * stored.
 */
public interface IExtensionTypeData extends IAnnotatedData
{
    /**
     * Returns {@link IAllData} representing the element "all".
     */
    public IAllData getAll( );
    /**
     * Returns {@link IWildcardData} representing the element "anyAttribute".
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
     * Returns {@link IExplicitGroupData} representing the element "choice".
     */
    public IExplicitGroupData getChoice( );
    /**
     * Returns {@link IGroupRefData} representing the element "group".
     */
    public IGroupRefData getGroup( );
    /**
     * Returns {@link IExplicitGroupData} representing the element "sequence".
     */
    public IExplicitGroupData getSequence( );

    /**
     * Returns the attribute "base" as an object.
     */
    public Object getBase( );
}
