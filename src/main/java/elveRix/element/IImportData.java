package elveRix.element;

import elveRix.IAnnotatedData;

/**
 * The import element.
 */
public interface IImportData extends IAnnotatedData
{
    /**
     * Returns the attribute "namespace" as an object.
     */
    public Object getNamespace( );
    /**
     * Returns the attribute "schemaLocation" as an object.
     */
    public Object getSchemaLocation( );
}
