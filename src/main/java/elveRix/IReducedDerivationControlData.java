/*
 * Empty subtype of IDerivationControlData with no members added here.
 */
package elveRix;

public interface IReducedDerivationControlData extends IDerivationControlData
{
}
