/*
 * Empty subtype of ITokenData; INCNameData extends it in turn.
 */
package elveRix;

public interface INameData extends ITokenData
{
}
