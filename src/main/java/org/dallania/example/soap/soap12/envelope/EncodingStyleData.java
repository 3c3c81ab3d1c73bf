/*
 * List-typed data built on AnyListTypeData; it adds only a DataCreator_ factory, so all list
 * behaviour comes from the base class.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.AnyListTypeData;

public class EncodingStyleData extends AnyListTypeData implements IEncodingStyleData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new EncodingStyleData();
    }
  }
}
