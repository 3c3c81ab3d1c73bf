package elveRix;

/**
 * Adds single-valued all, choice and sequence getters alongside the inherited iterators.
 */
public interface IRealGroupData extends IGroupData
{
    /**
     * Returns {@link IAllData} representing the element "all".
     */
    public IAllData getAll( );
    /**
     * Returns {@link IExplicitGroupData} representing the element "choice".
     */
    public IExplicitGroupData getChoice( );
    /**
     * Returns {@link IExplicitGroupData} representing the element "sequence".
     */
    public IExplicitGroupData getSequence( );
}
