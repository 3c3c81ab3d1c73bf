/*
 * Empty subtype of IAnySimpleTypeData; declares no methods or constants.
 */
package elveRix;

public interface IFloatData extends IAnySimpleTypeData
{
}
