/*
 * Types "anySimpleType" data by reusing the framework's simple-type data unchanged; the nested
 * creator returns a new instance per call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "anySimpleType".
 */
public class AnySimpleTypeData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IAnySimpleTypeData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new AnySimpleTypeData(); }
  }
}
