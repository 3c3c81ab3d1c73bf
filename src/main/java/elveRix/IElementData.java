package elveRix;

import java.math.BigDecimal;
import java.util.ListIterator;

/**
 * Read view of an element declaration. Single children such as complexType and simpleType come
 * back as typed data. key, keyref and unique may repeat, so they come back as iterators.
 * Attributes come back as plain objects. Only minOccurs is typed, as BigDecimal. maxOccurs stays
 * Object because XML Schema also allows unbounded there.
 */
public interface IElementData extends IAnnotatedData
{
    /**
     * Returns {@link ILocalComplexTypeData} representing the element
     * "complexType".
     */
    public ILocalComplexTypeData getComplexType( );
    /**
     * Returns an iterator representing the element "key".
     */
    public ListIterator iterKeys( );
    /**
     * Returns an iterator representing the element "keyref".
     */
    public ListIterator iterKeyrefs( );
    /**
     * Returns {@link ILocalSimpleTypeData} representing the element
     * "simpleType".
     */
    public ILocalSimpleTypeData getSimpleType( );
    /**
     * Returns an iterator representing the element "unique".
     */
    public ListIterator iterUniques( );

    /**
     * Returns the attribute "abstract" as an object.
     */
    public Object getAbstract( );
    /**
     * Returns the attribute "block" as an object.
     */
    public Object getBlock( );
    /**
     * Returns the attribute "default" as an object.
     */
    public Object getDefault( );
    /**
     * Returns the attribute "final" as an object.
     */
    public Object getFinal( );
    /**
     * Returns the attribute "fixed" as an object.
     */
    public Object getFixed( );
    /**
     * Returns the attribute "form" as an object.
     */
    public Object getForm( );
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
     * Returns the attribute "nillable" as an object.
     */
    public Object getNillable( );
    /**
     * Returns the attribute "ref" as an object.
     */
    public Object getRef( );
    /**
     * Returns the attribute "substitutionGroup" as an object.
     */
    public Object getSubstitutionGroup( );
    /**
     * Returns the attribute "type" as an object.
     */
    public Object getType( );
}
