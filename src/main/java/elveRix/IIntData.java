/*
 * Empty subtype of ILongData; IntData implements it over DecimalData.
 */
package elveRix;

public interface IIntData extends ILongData 
{
}
