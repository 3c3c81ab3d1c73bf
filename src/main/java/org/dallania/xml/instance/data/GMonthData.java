/*
 * Holds xs:gMonth data. parse_ sends the text through CalendarValue.parse with the GMONTH field
 * and wraps the calendar in a GMonthValue, which getGMonth reads back as the storage object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IGMonth;
import org.dallania.xml.core.data.IGMonthData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:gMonth; the storage object is an IGMonth.
 */
public class GMonthData extends AnySimpleTypeData implements IGMonthData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new GMonthData();
    }
  }

  public IGMonth getGMonth() {
    return (IGMonth) getSimpleStorageObject();
  }

  public void setGMonth(IGMonth aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The GMONTH field selects the month-only lexical form for the shared calendar parser.
    return new GMonthValue(CalendarValue.parse(this, aText, DatatypeConstants.GMONTH));
  }
}
