/*
 * Empty subtype of IIntegerData; parent of IPositiveIntegerData and IUnsignedLongData.
 */
package elveRix;

public interface INonNegativeIntegerData extends IIntegerData
{
}
