package elveRix;

import java.util.ListIterator;

/**
 * Serves both complex and simple restrictions. Particle, group and attribute getters describe
 * complex content. The simpleType getter plus the facet iterators describe simple content. Every
 * facet kind comes as an iterator, because a restriction may repeat it, for example several
 * pattern or enumeration children. choice and sequence share IExplicitGroupData, and group yields
 * a reference. base is untyped and returned as stored.
 */
public interface IRestrictionTypeData extends IAnnotatedData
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
     * Returns an iterator representing the element "enumeration".
     */
    public ListIterator iterEnumerations( );
    /**
     * Returns an iterator representing the element "fractionDigits".
     */
    public ListIterator iterFractionDigitses( );
    /**
     * Returns {@link IGroupRefData} representing the element "group".
     */
    public IGroupRefData getGroup( );
    /**
     * Returns an iterator representing the element "length".
     */
    public ListIterator iterLengths( );
    /**
     * Returns an iterator representing the element "maxExclusive".
     */
    public ListIterator iterMaxExclusives( );
    /**
     * Returns an iterator representing the element "maxInclusive".
     */
    public ListIterator iterMaxInclusives( );
    /**
     * Returns an iterator representing the element "maxLength".
     */
    public ListIterator iterMaxLengths( );
    /**
     * Returns an iterator representing the element "minExclusive".
     */
    public ListIterator iterMinExclusives( );
    /**
     * Returns an iterator representing the element "minInclusive".
     */
    public ListIterator iterMinInclusives( );
    /**
     * Returns an iterator representing the element "minLength".
     */
    public ListIterator iterMinLengths( );
    /**
     * Returns an iterator representing the element "pattern".
     */
    public ListIterator iterPatterns( );
    /**
     * Returns {@link IExplicitGroupData} representing the element "sequence".
     */
    public IExplicitGroupData getSequence( );
    /**
     * Returns {@link ILocalSimpleTypeData} representing the element
     * "simpleType".
     */
    public ILocalSimpleTypeData getSimpleType( );
    /**
     * Returns an iterator representing the element "totalDigits".
     */
    public ListIterator iterTotalDigitses( );
    /**
     * Returns an iterator representing the element "whiteSpace".
     */
    public ListIterator iterWhiteSpaces( );

    /**
     * Returns the attribute "base" as an object.
     */
    public Object getBase( );
}
