/*
 * Empty subtype of IAnySimpleTypeData; declares no methods or constants.
 */
package elveRix;

public interface IGYearMonthData extends IAnySimpleTypeData
{
}
