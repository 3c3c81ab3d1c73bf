package elveRix;

/**
 * Root of the elveRix complex types; adds no members to the core IAnyTypeData.
 */
public interface IAnyTypeData extends org.dallania.xml.core.data.IAnyTypeData, org.dallania.xml.core.data.IComplexCCData
{
}
