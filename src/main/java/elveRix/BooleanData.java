/*
 * Holds "boolean" values on the generic simple-type data, not on a boolean-specific base; the
 * creator makes new instances.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "boolean".
 */
public class BooleanData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IBooleanData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new BooleanData(); }
  }
}
