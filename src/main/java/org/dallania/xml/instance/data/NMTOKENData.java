/*
 * Holds xs:NMTOKEN data. Token parsing is inherited, and validity is checked by Xerces'
 * XMLChar.isValidNmtoken.
 */
package org.dallania.xml.instance.data;

import org.apache.xerces.util.XMLChar;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INMTOKENData;

/**
 * Data of xs:NMTOKEN.
 */
public class NMTOKENData extends TokenData implements INMTOKENData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NMTOKENData();
    }
  }

  protected boolean isValid_(String aText) {
    // Name tokens may start with digits or hyphens, so "1abc" passes here while a Name check would
    // reject it.
    return XMLChar.isValidNmtoken(aText);
  }
}
