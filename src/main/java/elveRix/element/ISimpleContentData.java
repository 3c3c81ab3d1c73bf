package elveRix.element;

import elveRix.IAnnotatedData;
import elveRix.ISimpleExtensionTypeData;
import elveRix.ISimpleRestrictionTypeData;

/**
 * The simpleContent element: an extension or a restriction.
 */
public interface ISimpleContentData extends IAnnotatedData
{
    /**
     * Returns {@link ISimpleExtensionTypeData} representing the
     * element "extension".
     */
    public ISimpleExtensionTypeData getExtension( );
    /**
     * Returns {@link ISimpleRestrictionTypeData} representing the
     * element "restriction".
     */
    public ISimpleRestrictionTypeData getRestriction( );
}
