/*
 * Holds xs:decimal data stored as a BigDecimal. parse_ collapses the text and checks it with a
 * plain decimal pattern, and lexical_ writes the value back without exponent notation; the integer
 * subclasses reuse the getter and override parsing.
 */
package org.dallania.xml.instance.data;

import java.math.BigDecimal;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDecimalData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:decimal and the base of the integer types.
 */
public class DecimalData extends AnySimpleTypeData implements IDecimalData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DecimalData();
    }
  }

  public BigDecimal getBigDecimal() {
    Object res = getSimpleStorageObject();
    // A storage object that is not a BigDecimal, such as a Long or BigInteger stored by an integer
    // subclass, is converted through its decimal text; a Long 42 becomes BigDecimal 42.
    return res instanceof BigDecimal ? (BigDecimal) res : new BigDecimal(res.toString());
  }

  public void setBigDecimal(BigDecimal aValue) throws XmlException {
    setObject(aValue);
  }

  public Object parse_(String aText) throws XmlException {
    String res = collapse_(aText);
    // Allows an optional sign and digits with an optional fraction, or a leading point: "+1.",
    // "-.5" and "3" pass, while ".", "1e3" and the empty text fail.
    if (!res.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)")) {
      throw invalid_(aText);
    }
    return new BigDecimal(res);
  }

  public String lexical_(Object aValue) {
    // toPlainString keeps exponent notation out of the lexical form: a set value of 1E+3 is
    // written as "1000".
    return aValue instanceof BigDecimal ? ((BigDecimal) aValue).toPlainString() : String.valueOf(aValue);
  }
}
