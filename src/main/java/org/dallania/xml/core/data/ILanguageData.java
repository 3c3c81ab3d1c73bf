/*
 * Exposes xs:language data as an ILanguage, on top of the string access it inherits through token
 * data.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.base.ILanguage;
import org.dallania.xml.msg.XmlException;

/**
 * Data of the built-in type xs:language.
 */
public interface ILanguageData extends ITokenData {
  ILanguage getLanguage();

  void setLanguage(ILanguage aValue) throws XmlException;
}
