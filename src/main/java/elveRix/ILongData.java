/*
 * Empty subtype of IIntegerData; IIntData extends it in turn.
 */
package elveRix;

public interface ILongData extends IIntegerData
{
}
