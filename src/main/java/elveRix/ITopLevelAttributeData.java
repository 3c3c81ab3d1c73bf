/*
 * Empty subtype of IAttributeData with no members of its own.
 */
package elveRix;

public interface ITopLevelAttributeData extends IAttributeData
{
}
