/*
 * Marks an XMLGregorianCalendar as an xs:gYearMonth value; apart from the IGYearMonth type, all
 * behaviour comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IGYearMonth;

/**
 * A value of xs:gYearMonth.
 */
public class GYearMonthValue extends CalendarValue implements IGYearMonth {

  public GYearMonthValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
