/*
 * Empty subtype of IRestrictionTypeData; inherits all facet iterators unchanged.
 */
package elveRix;

public interface ISimpleRestrictionTypeData extends IRestrictionTypeData
{
}
