/*
 * Empty subtype of ITokenData; IFormChoiceData and IProcessContentsData extend it.
 */
package elveRix;

public interface INMTOKENData extends ITokenData
{
}
