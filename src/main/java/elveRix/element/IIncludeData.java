package elveRix.element;

import elveRix.IAnnotatedData;

/**
 * The include element.
 */
public interface IIncludeData extends IAnnotatedData
{
    /**
     * Returns the attribute "schemaLocation" as an object.
     */
    public Object getSchemaLocation( );
}
