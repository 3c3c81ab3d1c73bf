package elveRix.element;

import java.util.List;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyListTypeData;

import elveRix.IAnnotatedData;

/**
 * The union element: member types by name or inline.
 */
public interface IUnionData extends IAnnotatedData
{
    /**
     * Returns an iterator representing the element "simpleType".
     */
    public ListIterator iterSimpleTypes( );

    /**
     * Returns the attribute "memberTypes" as a list.
     */
    public List getMemberTypes( );

    /**
     * Returns an iterator over the items of the attribute "memberTypes".
     */
    public ListIterator iterMemberTypes( );

    /**
     * The list of QNames of the attribute "memberTypes"; adds no members.
     */
    public interface IMemberTypesData extends IAnyListTypeData
    {
    }
}
