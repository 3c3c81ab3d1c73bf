/*
 * Empty subtype of INonNegativeIntegerData; top of the unsigned chain here.
 */
package elveRix;

public interface IUnsignedLongData extends INonNegativeIntegerData
{
}
