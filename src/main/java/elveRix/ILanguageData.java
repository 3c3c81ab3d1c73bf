/*
 * Empty subtype of ITokenData; LanguageData implements it over AnySimpleTypeData.
 */
package elveRix;

public interface ILanguageData extends ITokenData 
{
}
