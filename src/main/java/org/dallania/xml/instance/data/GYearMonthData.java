/*
 * Holds xs:gYearMonth data. parse_ passes the text to CalendarValue.parse with the GYEARMONTH
 * field and wraps the calendar in a GYearMonthValue, which getGYearMonth then reads back as the
 * storage object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IGYearMonth;
import org.dallania.xml.core.data.IGYearMonthData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:gYearMonth; the storage object is an IGYearMonth.
 */
public class GYearMonthData extends AnySimpleTypeData implements IGYearMonthData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new GYearMonthData();
    }
  }

  public IGYearMonth getGYearMonth() {
    return (IGYearMonth) getSimpleStorageObject();
  }

  public void setGYearMonth(IGYearMonth aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The GYEARMONTH field selects the year-and-month lexical form for the shared calendar parser.
    return new GYearMonthValue(CalendarValue.parse(this, aText, DatatypeConstants.GYEARMONTH));
  }
}
