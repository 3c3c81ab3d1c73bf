package elveRix;

/**
 * Marker for anyURI values; adds no members to IAnySimpleTypeData.
 */
public interface IAnyURIData extends IAnySimpleTypeData
{
}
