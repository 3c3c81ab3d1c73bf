/*
 * Holds xs:duration data. parse_ collapses the text and has the shared factory in CalendarValue
 * build a Duration, which it wraps in a DurationValue; getDuration casts the storage object back
 * to IDuration.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDuration;
import org.dallania.xml.core.data.IDurationData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:duration; the storage object is an IDuration.
 */
public class DurationData extends AnySimpleTypeData implements IDurationData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DurationData();
    }
  }

  public IDuration getDuration() {
    return (IDuration) getSimpleStorageObject();
  }

  public void setDuration(IDuration aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    try {
      // A malformed form such as "P1Y2" makes newDuration throw IllegalArgumentException, which is
      // turned into this type's invalid-value exception.
      return new DurationValue(CalendarValue.ourFactory.newDuration(collapse_(aText)));
    } catch (IllegalArgumentException e) {
      throw invalid_(aText);
    }
  }
}
