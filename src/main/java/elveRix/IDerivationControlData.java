package elveRix;

/**
 * Derivation control values, narrowed from NMTOKEN; adds no members.
 */
public interface IDerivationControlData extends INMTOKENData
{
}
