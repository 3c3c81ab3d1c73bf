/*
 * QName-typed data with nothing added but a DataCreator_; the QName value and its handling come
 * from QNameData.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.instance.data.QNameData;

public class FaultcodeEnumData extends QNameData implements IFaultcodeEnumData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new FaultcodeEnumData();
    }
  }
}
