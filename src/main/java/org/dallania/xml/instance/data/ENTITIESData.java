/*
 * Gives xs:ENTITIES its own data class; all list handling comes from AnyListTypeData, and the
 * nested creator returns fresh instances.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IENTITIESData;

/**
 * Data of xs:ENTITIES.
 */
public class ENTITIESData extends AnyListTypeData implements IENTITIESData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new ENTITIESData();
    }
  }
}
