package elveRix.element;

import java.util.ListIterator;

import elveRix.IOpenAttrsData;

/**
 * The redefine element. Its annotations may repeat, so it is not an IAnnotatedData.
 */
public interface IRedefineData extends IOpenAttrsData
{
    /**
     * Returns an iterator representing the element "annotation".
     */
    public ListIterator iterAnnotations( );
    /**
     * Returns an iterator representing the element "attributeGroup".
     */
    public ListIterator iterAttributeGroups( );
    /**
     * Returns an iterator representing the element "complexType".
     */
    public ListIterator iterComplexTypes( );
    /**
     * Returns an iterator representing the element "group".
     */
    public ListIterator iterGroups( );
    /**
     * Returns an iterator representing the element "simpleType".
     */
    public ListIterator iterSimpleTypes( );

    /**
     * Returns the attribute "id" as an object.
     */
    public Object getId( );
    /**
     * Returns the attribute "schemaLocation" as an object.
     */
    public Object getSchemaLocation( );
}
