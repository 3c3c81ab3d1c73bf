package elveRix;

import elveRix.element.IListData;
import elveRix.element.IRestrictionData;
import elveRix.element.IUnionData;

/**
 * In XML Schema a simple type holds exactly one of list, restriction or union. name and final are
 * returned untyped.
 */
public interface ISimpleTypeData extends IAnnotatedData
{
    /**
     * Returns {@link IListData} representing the element "list".
     */
    public IListData getList( );
    /**
     * Returns {@link IRestrictionData} representing the element
     * "restriction".
     */
    public IRestrictionData getRestriction( );
    /**
     * Returns {@link IUnionData} representing the element "union".
     */
    public IUnionData getUnion( );

    /**
     * Returns the attribute "final" as an object.
     */
    public Object getFinal( );
    /**
     * Returns the attribute "name" as an object.
     */
    public Object getName( );
}
