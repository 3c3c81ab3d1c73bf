/*
 * Holds xs:gMonthDay data. parse_ passes the text to CalendarValue.parse with the GMONTHDAY field
 * and wraps the calendar in a GMonthDayValue, which getGMonthDay then reads back as the storage
 * object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IGMonthDay;
import org.dallania.xml.core.data.IGMonthDayData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:gMonthDay; the storage object is an IGMonthDay.
 */
public class GMonthDayData extends AnySimpleTypeData implements IGMonthDayData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new GMonthDayData();
    }
  }

  public IGMonthDay getGMonthDay() {
    return (IGMonthDay) getSimpleStorageObject();
  }

  public void setGMonthDay(IGMonthDay aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The GMONTHDAY field selects the month-and-day lexical form for the shared calendar parser.
    return new GMonthDayValue(CalendarValue.parse(this, aText, DatatypeConstants.GMONTHDAY));
  }
}
