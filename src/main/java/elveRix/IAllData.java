package elveRix;

/**
 * The all group, a restricted explicit group; adds no members.
 */
public interface IAllData extends IExplicitGroupData
{
}
