/*
 * Holds xs:Name data, a token whose validity is checked by Xerces' XMLChar.isValidName; the NCName
 * family overrides this check.
 */
package org.dallania.xml.instance.data;

import org.apache.xerces.util.XMLChar;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.INameData;

/**
 * Data of xs:Name.
 */
public class NameData extends TokenData implements INameData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new NameData();
    }
  }

  protected boolean isValid_(String aText) {
    // Colons are allowed, so "a:b" passes, while "1a" fails because a name cannot start with a
    // digit.
    return XMLChar.isValidName(aText);
  }
}
