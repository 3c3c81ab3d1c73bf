/*
 * Empty subtype of IStringData; ITokenData extends it in turn.
 */
package elveRix;

public interface INormalizedStringData extends IStringData
{
}
