/*
 * Empty subtype of INonNegativeIntegerData with nothing added here.
 */
package elveRix;

public interface IPositiveIntegerData extends INonNegativeIntegerData
{
}
