/*
 * Holds xs:dateTime data. parse_ sends the text through CalendarValue.parse with the DATETIME
 * field and wraps the calendar in a DateTimeValue, so getDateTime finds that value as the storage
 * object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDateTime;
import org.dallania.xml.core.data.IDateTimeData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:dateTime; the storage object is an IDateTime.
 */
public class DateTimeData extends AnySimpleTypeData implements IDateTimeData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DateTimeData();
    }
  }

  public IDateTime getDateTime() {
    return (IDateTime) getSimpleStorageObject();
  }

  public void setDateTime(IDateTime aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // Only the DatatypeConstants field separates this from the other calendar types, which all
    // share the same parser and differ in their wrapper class.
    return new DateTimeValue(CalendarValue.parse(this, aText, DatatypeConstants.DATETIME));
  }
}
