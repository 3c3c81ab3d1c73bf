package elveRix.element;

import java.util.ListIterator;

import elveRix.IAnnotatedData;
import elveRix.ILocalSimpleTypeData;

/**
 * The restriction element of a simple type: a base type and facets, each kind may repeat.
 */
public interface IRestrictionData extends IAnnotatedData
{
    /**
     * Returns an iterator representing the element "enumeration".
     */
    public ListIterator iterEnumerations( );
    /**
     * Returns an iterator representing the element "fractionDigits".
     */
    public ListIterator iterFractionDigitses( );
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
