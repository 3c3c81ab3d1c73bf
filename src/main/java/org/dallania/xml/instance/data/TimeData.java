/*
 * Parses xs:time text into a TimeValue and keeps it as the storage object, which getTime reads and
 * setTime replaces.
 */
package org.dallania.xml.instance.data;

import javax.xml.datatype.DatatypeConstants;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.ITime;
import org.dallania.xml.core.data.ITimeData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:time; the storage object is an ITime.
 */
public class TimeData extends AnySimpleTypeData implements ITimeData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new TimeData();
    }
  }

  public ITime getTime() {
    return (ITime) getSimpleStorageObject();
  }

  public void setTime(ITime aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // CalendarValue.parse is asked for the DatatypeConstants.TIME kind, and its calendar is
    // wrapped in TimeValue so that getTime's cast to ITime holds for parsed values too.
    return new TimeValue(CalendarValue.parse(this, aText, DatatypeConstants.TIME));
  }
}
