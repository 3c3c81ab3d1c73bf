package elveRix.element;

import elveRix.IAnnotatedData;

/**
 * The notation element.
 */
public interface INotationData extends IAnnotatedData
{
    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
    /**
     * Returns the attribute "public" as an object.
     */
    public Object getPublic( );
    /**
     * Returns the attribute "system" as an object.
     */
    public Object getSystem( );
}
