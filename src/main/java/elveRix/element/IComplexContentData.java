package elveRix.element;

import elveRix.IAnnotatedData;
import elveRix.IExtensionTypeData;
import elveRix.IRestrictionTypeData;

/**
 * The complexContent element: a restriction or an extension of a base type.
 */
public interface IComplexContentData extends IAnnotatedData
{
    /**
     * Returns {@link IExtensionTypeData} representing the element "extension".
     */
    public IExtensionTypeData getExtension( );

    /**
     * Returns {@link IRestrictionTypeData} representing the element "restriction".
     */
    public IRestrictionTypeData getRestriction( );

    /**
     * Returns the attribute "mixed" as an object.
     */
    public Object getMixed( );
}
