/*
 * Empty subtype of IUnsignedLongData; IUnsignedShortData extends it in turn.
 */
package elveRix;

public interface IUnsignedIntData extends IUnsignedLongData
{
}
