/*
 * Gives xs:ID its own data class that keeps NCNameData's validity check; the nested creator
 * returns fresh instances.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IIDData;

/**
 * Data of xs:ID.
 */
public class IDData extends NCNameData implements IIDData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IDData();
    }
  }
}
