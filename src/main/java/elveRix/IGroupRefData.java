/*
 * Empty subtype of IRealGroupData; inherits its single-child getters unchanged.
 */
package elveRix;

public interface IGroupRefData extends IRealGroupData
{
}
