/*
 * Marks an XMLGregorianCalendar as an xs:gYear value; apart from the IGYear type, all behaviour
 * comes from CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.IGYear;

/**
 * A value of xs:gYear.
 */
public class GYearValue extends CalendarValue implements IGYear {

  public GYearValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
