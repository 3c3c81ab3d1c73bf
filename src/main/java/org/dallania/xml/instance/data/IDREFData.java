/*
 * Holds xs:IDREF data, an NCName that can report the data it refers to by reading the first entry
 * the referenced-data lookup holds under "cnt:".
 */
package org.dallania.xml.instance.data;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IIDREFData;

/**
 * Data of xs:IDREF; the IDREF constraint resolves the referenced data under the key "cnt:".
 */
public class IDREFData extends NCNameData implements IIDREFData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new IDREFData();
    }
  }

  public IAnyTypeData getReferencedData() {
    Iterator res = iterReferencedData_("cnt:");
    // Only the first referenced data is returned; when nothing has been resolved, the result is
    // null.
    return res.hasNext() ? (IAnyTypeData) res.next() : null;
  }
}
