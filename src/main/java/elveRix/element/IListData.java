package elveRix.element;

import elveRix.IAnnotatedData;
import elveRix.ILocalSimpleTypeData;

/**
 * The list element: an item type by name or inline.
 */
public interface IListData extends IAnnotatedData
{
    /**
     * Returns {@link ILocalSimpleTypeData} representing the element
     * "simpleType".
     */
    public ILocalSimpleTypeData getSimpleType( );

    /**
     * Returns the attribute "itemType" as an object.
     */
    public Object getItemType( );
}
