/*
 * Empty subtype of IDecimalData; IntegerData implements it over DecimalData.
 */
package elveRix;

public interface IIntegerData extends IDecimalData
{
}
