/*
 * Stores an xs:anyURI value as its whitespace-collapsed text; the typed string accessors go
 * through the shared storage cache and the setObject round trip.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IAnyURIData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:anyURI; whitespace is collapsed.
 */
public class AnyURIData extends AnySimpleTypeData implements IAnyURIData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new AnyURIData();
    }
  }

  public String getString() {
    return (String) getSimpleStorageObject();
  }

  public void setString(String aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    // No further lexical check is made, so any collapsed text is accepted: "  a  b " stores "a b".
    return collapse_(aText);
  }
}
