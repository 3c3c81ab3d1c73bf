/*
 * Holds xs:gYear data. parse_ sends the text through CalendarValue.parse with the GYEAR field and
 * wraps the calendar in a GYearValue, which getGYear reads back as the storage object.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IGYear;
import org.dallania.xml.core.data.IGYearData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:gYear; the storage object is an IGYear.
 */
public class GYearData extends AnySimpleTypeData implements IGYearData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new GYearData();
    }
  }

  public IGYear getGYear() {
    return (IGYear) getSimpleStorageObject();
  }

  public void setGYear(IGYear aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // The GYEAR field selects the year-only lexical form for the shared calendar parser.
    return new GYearValue(CalendarValue.parse(this, aText, DatatypeConstants.GYEAR));
  }
}
