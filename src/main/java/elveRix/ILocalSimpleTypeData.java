/*
 * Empty subtype of ISimpleTypeData; returned by IElementData.getSimpleType.
 */
package elveRix;

public interface ILocalSimpleTypeData extends ISimpleTypeData 
{
}
