/*
 * Empty subtype of IElementData; sibling of ILocalElementData.
 */
package elveRix;

public interface ITopLevelElementData extends IElementData
{
}
