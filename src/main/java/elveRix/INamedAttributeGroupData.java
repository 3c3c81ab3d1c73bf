/*
 * Empty subtype of IAttributeGroupData with no members added here.
 */
package elveRix;

public interface INamedAttributeGroupData extends IAttributeGroupData 
{
}
