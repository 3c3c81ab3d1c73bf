package elveRix;

import java.util.ListIterator;

import elveRix.element.ISelectorData;

/**
 * Shared shape of identity constraints: one selector, repeatable fields, a name.
 */
public interface IKeybaseData extends IAnnotatedData
{
    /**
     * Returns an iterator representing the element "field".
     */
    public ListIterator iterFields( );
    /**
     * Returns {@link ISelectorData} representing the element "selector".
     */
    public ISelectorData getSelector( );

    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
}
