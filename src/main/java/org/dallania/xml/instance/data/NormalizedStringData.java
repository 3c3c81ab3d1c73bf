/*
 * Holds xs:normalizedString data. parse_ runs the text through replace_, which turns tabs and line
 * ends into spaces, and performs no other check.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INormalizedStringData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:normalizedString; tabs and line ends become spaces.
 */
public class NormalizedStringData extends StringData implements INormalizedStringData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NormalizedStringData();
    }
  }

  public Object parse_(String aText) throws XmlException {
    // Runs replace_ only and not collapse_, so leading, trailing and repeated spaces stay as
    // written.
    return replace_(aText);
  }
}
