/*
 * Types "derivationControl" values on the generic simple-type data with no checks of its own; the
 * nested creator makes a new instance per call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "derivationControl".
 */
public class DerivationControlData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IDerivationControlData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new DerivationControlData(); }
  }
}
