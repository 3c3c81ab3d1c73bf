/*
 * Gives xs:NMTOKENS its own data class; all list handling comes from AnyListTypeData, and the
 * nested creator returns fresh instances.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INMTOKENSData;

/**
 * Data of xs:NMTOKENS.
 */
public class NMTOKENSData extends AnyListTypeData implements INMTOKENSData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NMTOKENSData();
    }
  }
}
