/*
 * Empty subtype of ITokenData; declares no methods or constants.
 */
package elveRix;

public interface IPublicData extends ITokenData
{
}
