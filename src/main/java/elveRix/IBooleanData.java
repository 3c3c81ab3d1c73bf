package elveRix;

/**
 * Marker for boolean values; adds no members to IAnySimpleTypeData.
 */
public interface IBooleanData extends IAnySimpleTypeData
{
}
