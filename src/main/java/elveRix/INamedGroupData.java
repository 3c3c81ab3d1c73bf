/*
 * Nested IAllData extends elveRix.IAllData by full name, since the short name means itself.
 */
package elveRix;

public interface INamedGroupData extends IRealGroupData
{
    public interface IAllData extends elveRix.IAllData
    {
    }
}
