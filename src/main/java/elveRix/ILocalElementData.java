/*
 * Empty subtype of IElementData, inheriting all element accessors unchanged.
 */
package elveRix;

public interface ILocalElementData extends IElementData 
{
}
