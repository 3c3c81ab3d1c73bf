/*
 * Empty subtype of INormalizedStringData; many name and token types extend it.
 */
package elveRix;

public interface ITokenData extends INormalizedStringData
{
}
