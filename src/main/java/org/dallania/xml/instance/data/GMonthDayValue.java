/*
 * Marks an XMLGregorianCalendar as an xs:gMonthDay value; apart from the IGMonthDay type, all
 * behaviour comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IGMonthDay;

/**
 * A value of xs:gMonthDay.
 */
public class GMonthDayValue extends CalendarValue implements IGMonthDay {

  public GMonthDayValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
