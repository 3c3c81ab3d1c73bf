/*
 * Holds xs:NCName data. Name parsing is inherited, and validity is checked by Xerces'
 * XMLChar.isValidNCName, which rejects colons.
 */
package org.dallania.xml.instance.data;

import org.apache.xerces.util.XMLChar;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INCNameData;

/**
 * Data of xs:NCName.
 */
public class NCNameData extends NameData implements INCNameData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NCNameData();
    }
  }

  protected boolean isValid_(String aText) {
    // Overrides NameData's check, so "a:b" passes for xs:Name but fails here.
    return XMLChar.isValidNCName(aText);
  }
}
