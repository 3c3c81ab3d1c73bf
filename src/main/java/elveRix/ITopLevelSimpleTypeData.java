/*
 * Empty subtype of ISimpleTypeData; sibling of ILocalSimpleTypeData.
 */
package elveRix;

public interface ITopLevelSimpleTypeData extends ISimpleTypeData
{
}
