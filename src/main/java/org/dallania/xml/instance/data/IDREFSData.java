/*
 * Holds xs:IDREFS list data, giving callers every data that its references resolve to through the
 * lookup kept under "cnt:".
 */
package org.dallania.xml.instance.data;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IIDREFSData;

/**
 * Data of xs:IDREFS; the IDREFS constraint resolves the referenced data under the key "cnt:".
 */
public class IDREFSData extends AnyListTypeData implements IIDREFSData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IDREFSData();
    }
  }

  public Iterator iterReferencedData() {
    // Returns the lookup's iterator as it is, so an unresolved list gives whatever that iterator
    // yields, and no null check is made here.
    return iterReferencedData_("cnt:");
  }
}
