/*
 * Parses xs:token text by collapsing whitespace and then checking the result with an overridable
 * hook.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.ITokenData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:token and the base of the name types; whitespace is collapsed.
 */
public class TokenData extends NormalizedStringData implements ITokenData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new TokenData();
    }
  }

  public Object parse_(String aText) throws XmlException {
    // Validity is judged on the collapsed form, but the error quotes aText as it was given, so the
    // report shows the original input.
    String res = collapse_(aText);
    if (!isValid_(res)) {
      throw invalid_(aText);
    }
    return res;
  }

  /**
   * Returns true when the collapsed text is in the lexical space.
   */
  protected boolean isValid_(String aText) {
    // Every collapsed string passes here; overriding this hook is all that parse_ needs for a
    // narrower lexical space.
    return true;
  }
}
