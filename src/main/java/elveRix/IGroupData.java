package elveRix;

import java.math.BigDecimal;
import java.util.ListIterator;

/**
 * Model group whose particles may repeat, so each kind is exposed as an iterator. IRealGroupData
 * adds single-valued getters on top. minOccurs is typed BigDecimal, while maxOccurs stays Object
 * because it also accepts unbounded.
 */
public interface IGroupData extends IAnnotatedData
{
    /**
     * Returns an iterator representing the element "all".
     */
    public ListIterator iterAlls( );
    /**
     * Returns an iterator representing the element "any".
     */
    public ListIterator iterAnies( );
    /**
     * Returns an iterator representing the element "choice".
     */
    public ListIterator iterChoices( );
    /**
     * Returns an iterator representing the element "element".
     */
    public ListIterator iterElements( );
    /**
     * Returns an iterator representing the element "group".
     */
    public ListIterator iterGroups( );
    /**
     * Returns an iterator representing the element "sequence".
     */
    public ListIterator iterSequences( );

    /**
     * Returns the attribute "maxOccurs" as an object.
     */
    public Object getMaxOccurs( );
    /**
     * Returns the attribute "minOccurs" as an object.
     */
    public BigDecimal getMinOccurs( );
    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
    /**
     * Returns the attribute "ref" as an object.
     */
    public Object getRef( );
}
