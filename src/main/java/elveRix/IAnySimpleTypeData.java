package elveRix;

/**
 * Root of the elveRix simple types; adds no members to the core IAnySimpleTypeData.
 */
public interface IAnySimpleTypeData extends org.dallania.xml.core.data.IAnySimpleTypeData
{
}
