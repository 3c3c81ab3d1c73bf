/*
 * Base for the date and time value classes. A static factory parses text into a calendar, which
 * each value clones, compares and prints. parse adds checks the factory does not make and confirms
 * that the calendar's schema type is the one asked for.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.dallania.xml.msg.XmlException;

/**
 * The base of the values of the date and time types, each wrapping an XMLGregorianCalendar.
 * toString() returns the lexical form; values are equal when their calendars are.
 */
public abstract class CalendarValue {

  static final DatatypeFactory ourFactory = DatatypeFactory.newDefaultInstance();

  private final XMLGregorianCalendar myCalendar;

  protected CalendarValue(XMLGregorianCalendar aCalendar) {
    // Cloning keeps later changes to the caller's calendar out of this value.
    myCalendar = (XMLGregorianCalendar) aCalendar.clone();
  }

  public boolean equals(Object anObject) {
    return null != anObject && anObject.getClass() == getClass() && myCalendar.equals(((CalendarValue) anObject).myCalendar);
  }

  public int hashCode() {
    return myCalendar.hashCode();
  }

  public String toString() {
    return myCalendar.toXMLFormat();
  }

  /**
   * Returns the calendar of aText, which must have the lexical form of the date or time type aKind
   * (a DatatypeConstants name, e.g. DATE); aData reports a text that has not. Beyond the JDK's
   * rules, a year of more than four digits must not start with 0, and neither seconds nor
   * timezone minutes may be 60 or more.
   */
  static XMLGregorianCalendar parse(AnySimpleTypeData aData, String aText, QName aKind) throws XmlException {
    String text = AnySimpleTypeData.collapse_(aText);
    XMLGregorianCalendar res = null;
    // Texts that break the extra rules skip the factory and end as invalid: "02024-01-01" has a
    // five-digit year led by 0, and a zone ending in "+05:60" has 60 minutes.
    if (!text.matches("-?0\\d{4}.*|.*[+-]\\d\\d:[6-9]\\d")) {
      try {
        res = ourFactory.newXMLGregorianCalendar(text);
      } catch (IllegalArgumentException e) {
        // reported below
      }
    }
    // The kind check rejects text of another type, such as a date-time given where DATE is asked
    // for. Second 60 is refused here because the factory accepts it.
    if (null == res || !aKind.equals(res.getXMLSchemaType()) || 60 == res.getSecond()) {
      throw aData.invalid_(aText);
    }
    return res;
  }
}
