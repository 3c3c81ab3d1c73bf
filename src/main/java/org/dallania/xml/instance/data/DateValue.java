/*
 * Marks an XMLGregorianCalendar as an xs:date value; apart from the IDate type, all behaviour
 * comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IDate;

/**
 * A value of xs:date.
 */
public class DateValue extends CalendarValue implements IDate {

  public DateValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
