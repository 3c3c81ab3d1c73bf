package elveRix;

/**
 * Decimal values, read as BigDecimal through the core IDecimalData; adds no members.
 */
public interface IDecimalData extends IAnySimpleTypeData, org.dallania.xml.core.data.IDecimalData
{
}
