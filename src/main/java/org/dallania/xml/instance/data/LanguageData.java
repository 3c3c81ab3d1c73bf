/*
 * Holds xs:language data. The inherited token parsing result is wrapped in a LanguageValue, and
 * isValid_ supplies the language-tag pattern in place of the parent check.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.base.ILanguage;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.ILanguageData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:language; the storage object is an ILanguage.
 */
public class LanguageData extends TokenData implements ILanguageData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new LanguageData();
    }
  }

  public String getString() {
    // The storage object is a LanguageValue, whose toString is its tag, so this returns the tag
    // text.
    return String.valueOf(getSimpleStorageObject());
  }

  public ILanguage getLanguage() {
    return (ILanguage) getSimpleStorageObject();
  }

  public void setLanguage(ILanguage aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The superclass result is cast to String and wrapped, so the storage object is a
    // LanguageValue and not the plain string.
    return new LanguageValue((String) super.parse_(aText));
  }

  protected boolean isValid_(String aText) {
    // One to eight letters, then any number of hyphen parts of one to eight letters or digits:
    // "en-US" and "zh-Hant-TW" pass, "en_US" and "abcdefghi" fail.
    return aText.matches("[a-zA-Z]{1,8}(-[a-zA-Z0-9]{1,8})*");
  }
}
