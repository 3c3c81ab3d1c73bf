package elveRix.element;

import java.util.ListIterator;

import org.dallania.xml.base.ILanguage;

import elveRix.IOpenAttrsData;

/**
 * The schema element: its global components, each kind as an iterator, and its defaults.
 */
public interface ISchemaData extends IOpenAttrsData
{
    /**
     * Returns an iterator representing the element "annotation".
     */
    public ListIterator iterAnnotations( );
    /**
     * Returns an iterator representing the element "attribute".
     */
    public ListIterator iterAttributes( );
    /**
     * Returns an iterator representing the element "attributeGroup".
     */
    public ListIterator iterAttributeGroups( );
    /**
     * Returns an iterator representing the element "complexType".
     */
    public ListIterator iterComplexTypes( );
    /**
     * Returns an iterator representing the element "element".
     */
    public ListIterator iterElements( );
    /**
     * Returns an iterator representing the element "group".
     */
    public ListIterator iterGroups( );
    /**
     * Returns an iterator representing the element "import".
     */
    public ListIterator iterImports( );
    /**
     * Returns an iterator representing the element "include".
     */
    public ListIterator iterIncludes( );
    /**
     * Returns an iterator representing the element "notation".
     */
    public ListIterator iterNotations( );
    /**
     * Returns an iterator representing the element "redefine".
     */
    public ListIterator iterRedefines( );
    /**
     * Returns an iterator representing the element "simpleType".
     */
    public ListIterator iterSimpleTypes( );

    /**
     * Returns the attribute "attributeFormDefault" as an object.
     */
    public Object getAttributeFormDefault( );
    /**
     * Returns the attribute "blockDefault" as an object.
     */
    public Object getBlockDefault( );
    /**
     * Returns the attribute "elementFormDefault" as an object.
     */
    public Object getElementFormDefault( );
    /**
     * Returns the attribute "finalDefault" as an object.
     */
    public Object getFinalDefault( );
    /**
     * Returns the attribute "id" as an object.
     */
    public Object getId( );
    /**
     * Returns the attribute "xml:lang" as a language.
     */
    public ILanguage getLang( );
    /**
     * Returns the attribute "targetNamespace" as an object.
     */
    public Object getTargetNamespace( );
    /**
     * Returns the attribute "version" as an object.
     */
    public Object getVersion( );
}
