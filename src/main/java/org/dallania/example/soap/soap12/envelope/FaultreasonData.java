/*
 * StringData that also reads its lang attribute from the XML namespace as a language value;
 * visitors get the SC callbacks, as for the scalar encoding types.
 */
package org.dallania.example.soap.soap12.envelope;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.StringData;

public class FaultreasonData extends StringData implements IFaultreasonData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new FaultreasonData();
    }
  }

  protected void doAcceptStarts_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor) {
    aVisitor.visitAnyComplexSCDataEnds(this);
  }

  public org.dallania.xml.base.ILanguage getLang() {
    // The attribute data must be ILanguageData; if it is null, the getLanguage call throws
    // NullPointerException.
    Object o = getImpl_().getAttributeData("http://www.w3.org/XML/1998/namespace", "lang");
    return ((org.dallania.xml.core.data.ILanguageData)o).getLanguage();
  }
}
