/*
 * Empty subtype of IAnySimpleTypeData; declares no methods or constants.
 */
package elveRix;

public interface ITimeData extends IAnySimpleTypeData
{
}
