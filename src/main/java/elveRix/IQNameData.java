/*
 * Empty subtype of IAnySimpleTypeData; declares no methods or constants.
 */
package elveRix;

public interface IQNameData extends IAnySimpleTypeData
{
}
