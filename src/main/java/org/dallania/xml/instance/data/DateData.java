/*
 * Holds xs:date data. parse_ passes the text to the shared CalendarValue.parse with the DATE
 * field, then wraps the resulting calendar in a DateValue, which becomes the storage object that
 * getDate casts back.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDate;
import org.dallania.xml.core.data.IDateData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:date; the storage object is an IDate.
 */
public class DateData extends AnySimpleTypeData implements IDateData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DateData();
    }
  }

  public IDate getDate() {
    return (IDate) getSimpleStorageObject();
  }

  public void setDate(IDate aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The DatatypeConstants.DATE field picks the xs:date lexical rules in the shared calendar
    // parser.
    return new DateValue(CalendarValue.parse(this, aText, DatatypeConstants.DATE));
  }
}
