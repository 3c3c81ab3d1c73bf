package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * The base of the values of the date and time types, each wrapping an XMLGregorianCalendar.
 * toString() returns the lexical form; values are equal when their calendars are.
 */
public abstract class CalendarValue {

  static final DatatypeFactory ourFactory = DatatypeFactory.newDefaultInstance();

  private final XMLGregorianCalendar myCalendar;

  protected CalendarValue(XMLGregorianCalendar aCalendar) {
    myCalendar = (XMLGregorianCalendar) aCalendar.clone();
  }

  /**
   * Returns a copy of the calendar.
   */
  public XMLGregorianCalendar getCalendar() {
    return (XMLGregorianCalendar) myCalendar.clone();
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
   * Returns the value of the date or time type that aText has the form of, or null when aText is
   * none of these forms.
   */
  static CalendarValue parse(String aText) {
    XMLGregorianCalendar calendar;
    try {
      calendar = ourFactory.newXMLGregorianCalendar(aText);
    } catch (IllegalArgumentException e) {
      return null;
    }
    QName kind = calendar.getXMLSchemaType();
    if (DatatypeConstants.DATETIME.equals(kind)) {
      return new DateTimeValue(calendar);
    } else if (DatatypeConstants.TIME.equals(kind)) {
      return new TimeValue(calendar);
    } else if (DatatypeConstants.DATE.equals(kind)) {
      return new DateValue(calendar);
    } else if (DatatypeConstants.GYEARMONTH.equals(kind)) {
      return new GYearMonthValue(calendar);
    } else if (DatatypeConstants.GYEAR.equals(kind)) {
      return new GYearValue(calendar);
    } else if (DatatypeConstants.GMONTHDAY.equals(kind)) {
      return new GMonthDayValue(calendar);
    } else if (DatatypeConstants.GDAY.equals(kind)) {
      return new GDayValue(calendar);
    }
    return new GMonthValue(calendar);
  }
}
