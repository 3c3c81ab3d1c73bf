/*
 * Empty subtype of IAnySimpleTypeData, adding no members of its own.
 */
package elveRix;

public interface IGYearData extends IAnySimpleTypeData
{
}
