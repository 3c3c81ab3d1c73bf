/*
 * Holds a formChoice simple value; its nested creator returns a fresh FormChoiceData on every
 * newData call.
 */
package elveRix;

import org.dallania.xml.core.data.IDataCreator;

/**
 * Data class of the type "formChoice".
 */
public class FormChoiceData extends org.dallania.xml.instance.data.AnySimpleTypeData implements IFormChoiceData {
  public static class DataCreator_ implements IDataCreator {
    public org.dallania.xml.core.data.IAnyTypeData newData() { return new FormChoiceData(); }
  }
}
