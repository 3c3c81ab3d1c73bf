/*
 * Marks an XMLGregorianCalendar as an xs:dateTime value; apart from the IDateTime type, all
 * behaviour comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IDateTime;

/**
 * A value of xs:dateTime.
 */
public class DateTimeValue extends CalendarValue implements IDateTime {

  public DateTimeValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
