/*
 * Empty subtype of IGroupData, inheriting every group accessor unchanged.
 */
package elveRix;

public interface IExplicitGroupData extends IGroupData
{
}
