/*
 * Marks an XMLGregorianCalendar as an xs:gMonth value; apart from the IGMonth type, all behaviour
 * comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IGMonth;

/**
 * A value of xs:gMonth.
 */
public class GMonthValue extends CalendarValue implements IGMonth {

  public GMonthValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
