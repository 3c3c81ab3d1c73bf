/*
 * Empty subtype of IUnsignedShortData, hence transitively of INonNegativeIntegerData.
 */
package elveRix;

public interface IUnsignedByteData extends IUnsignedShortData 
{
}
