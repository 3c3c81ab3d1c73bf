/*
 * Lets a fault reason be read both as its string and, through getLang, as the language that text
 * is written in.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IStringData;

/**
 * String content with an xml:lang attribute.
 */
public interface IFaultreasonData extends IStringData, IComplexSCData {
  org.dallania.xml.base.ILanguage getLang();
}
