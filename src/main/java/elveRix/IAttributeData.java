package elveRix;

/**
 * Attribute declaration; its attributes come back untyped.
 */
public interface IAttributeData extends IAnnotatedData
{
    /**
     * Returns {@link ILocalSimpleTypeData} representing the element
     * "simpleType".
     */
    public ILocalSimpleTypeData getSimpleType( );

    /**
     * Returns the attribute "default" as an object.
     */
    public Object getDefault( );
    /**
     * Returns the attribute "fixed" as an object.
     */
    public Object getFixed( );
    /**
     * Returns the attribute "form" as an object.
     */
    public Object getForm( );
    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
    /**
     * Returns the attribute "ref" as an object.
     */
    public Object getRef( );
    /**
     * Returns the attribute "type" as an object.
     */
    public Object getType( );
    /**
     * Returns the attribute "use" as an object.
     */
    public Object getUse( );

    /**
     * Values of the attribute "use"; adds no members.
     */
    public interface IUseData extends INMTOKENData
    {
    }
}
