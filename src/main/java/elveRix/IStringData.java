/*
 * Empty subtype of IAnySimpleTypeData; root of the normalized-string and token chain.
 */
package elveRix;

public interface IStringData extends IAnySimpleTypeData
{
}
