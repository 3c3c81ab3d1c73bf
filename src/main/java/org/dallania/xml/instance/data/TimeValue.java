/*
 * Wraps an XMLGregorianCalendar as an ITime, leaving all behaviour to CalendarValue.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.XMLGregorianCalendar;

import org.dallania.xml.core.data.ITime;

/**
 * A value of xs:time.
 */
public class TimeValue extends CalendarValue implements ITime {

  public TimeValue(XMLGregorianCalendar aCalendar) {
    super(aCalendar);
  }
}
