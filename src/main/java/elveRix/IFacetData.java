package elveRix;

/**
 * Facet whose fixed flag and value are both returned untyped.
 */
public interface IFacetData extends IAnnotatedData
{
    /**
     * Returns the attribute "fixed" as an object.
     */
    public Object getFixed( );
    /**
     * Returns the attribute "value" as an object.
     */
    public Object getValue( );
}
