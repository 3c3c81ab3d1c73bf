/*
 * Empty subtype of IUnsignedIntData; IUnsignedByteData extends it in turn.
 */
package elveRix;

public interface IUnsignedShortData extends IUnsignedIntData 
{
}
