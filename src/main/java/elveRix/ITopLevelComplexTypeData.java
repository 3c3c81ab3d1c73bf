/*
 * Empty subtype of IComplexTypeData; sibling of ILocalComplexTypeData.
 */
package elveRix;

public interface ITopLevelComplexTypeData extends IComplexTypeData
{
}
