/*
 * Empty subtype of IExplicitGroupData, itself an empty IGroupData subtype.
 */
package elveRix;

public interface ISimpleExplicitGroupData extends IExplicitGroupData
{
}
