/*
 * Empty subtype of IIntData, so it also satisfies ILongData.
 */
package elveRix;

public interface IShortData extends IIntData 
{
}
