/*
 * Holds xs:double data stored as a Double. checkFloating validates the collapsed text and maps INF
 * to Java's Infinity spelling for Double.valueOf, and lexical_ undoes that mapping; FloatData uses
 * the same check.
 */
package org.dallania.xml.instance.data;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDoubleData;
import org.dallania.xml.msg.XmlException;

/**
 * Data of xs:double.
 */
public class DoubleData extends AnySimpleTypeData implements IDoubleData {

  public static class DataCreator_ implements IDataCreator {
    public IAnyTypeData newData() {
      return new DoubleData();
    }
  }

  public double getDouble() {
    return ((Double) getSimpleStorageObject()).doubleValue();
  }

  public void setDouble(double aValue) throws XmlException {
    setObject(Double.valueOf(aValue));
  }

  public Object parse_(String aText) throws XmlException {
    return Double.valueOf(checkFloating(this, aText));
  }

  /**
   * Returns "INF", "-INF" and "NaN" for the special values, else the Java form.
   */
  public String lexical_(Object aValue) {
    // Java prints infinities as "Infinity" and "-Infinity", so one replace covers both signs;
    // finite values keep Java's form, such as "1.0E10".
    return String.valueOf(aValue).replace("Infinity", "INF");
  }

  /**
   * Returns the Java form of a float or double lexical value.
   */
  static String checkFloating(AnySimpleTypeData aData, String aText) throws XmlException {
    String res = collapse_(aText);
    // Accepts a decimal with an optional exponent, or exactly INF, -INF or NaN; "+INF", "inf" and
    // "1e" fail.
    if (!res.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?|-?INF|NaN")) {
      throw aData.invalid_(aText);
    }
    // Java's parsers read "Infinity" rather than "INF", so "-INF" becomes "-Infinity" before
    // Double.valueOf or Float.valueOf sees it.
    return res.replace("INF", "Infinity");
  }
}
