/*
 * Marks an XMLGregorianCalendar as an xs:gDay value; apart from the IGDay type, all behaviour
 * comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IGDay;

/**
 * A value of xs:gDay.
 */
public class GDayValue extends CalendarValue implements IGDay {

  public GDayValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
