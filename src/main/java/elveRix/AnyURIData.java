/*
 * Holds "anyURI" values on the generic simple-type data with no URI-specific behaviour; the
 * creator makes new instances.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "anyURI".
 */
public class AnyURIData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IAnyURIData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AnyURIData(); }
  }
}
