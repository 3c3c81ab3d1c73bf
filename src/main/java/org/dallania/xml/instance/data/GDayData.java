/*
 * Holds xs:gDay data. parse_ passes the text to CalendarValue.parse with the GDAY field and wraps
 * the calendar in a GDayValue, which getGDay reads back as the storage object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IGDay;
import org.dallania.xml.core.data.IGDayData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:gDay; the storage object is an IGDay.
 */
public class GDayData extends AnySimpleTypeData implements IGDayData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new GDayData();
    }
  }

  public IGDay getGDay() {
    return (IGDay) getSimpleStorageObject();
  }

  public void setGDay(IGDay aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The GDAY field selects the day-only lexical form for the shared calendar parser.
    return new GDayValue(CalendarValue.parse(this, aText, DatatypeConstants.GDAY));
  }
}
