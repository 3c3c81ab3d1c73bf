/*
 * Empty subtype of IComplexTypeData; LocalComplexTypeData supplies its accessors.
 */
package elveRix;

public interface ILocalComplexTypeData extends IComplexTypeData 
{
}
