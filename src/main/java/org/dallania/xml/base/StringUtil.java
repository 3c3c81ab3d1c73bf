/*
 * Converts XML names into Java names, either by capitalizing the first letter or by rewriting a
 * name character by character into a valid identifier.
 */
package org.dallania.xml.base;

/**
 * Turns XML names into Java names.
 */
public class StringUtil {

  /**
   * Returns the string with its first character in upper case.
   */
  public static String firstUpper(String aString) {
    // Null and "" come back unchanged instead of failing on charAt(0).
    if (null == aString || aString.length() == 0) {
      return aString;
    }
    return Character.toUpperCase(aString.charAt(0)) + aString.substring(1);
  }

  /**
   * Returns a Java identifier for an XML name: each character that may not stand in an identifier
   * is dropped and the next one is written in upper case, e.g. "source-data" gives "sourceData".
   * A name that starts with a digit gets a leading "_".
   */
  public static String toJavaIdentifier(String aName) {
    StringBuffer res = new StringBuffer();
    boolean upper = false;
    for (int i = 0; i < aName.length(); i++) {
      char c = aName.charAt(i);
      if (!Character.isJavaIdentifierPart(c)) {
        // A dropped character sets upper only once something was written, so leading separators
        // vanish: "-a" gives "a", and "a--b" gives "aB".
        upper = res.length() > 0;
      } else {
        // A first kept character that cannot start an identifier gets "_" before it: "1st" gives
        // "_1st".
        if (res.length() == 0 && !Character.isJavaIdentifierStart(c)) {
          res.append('_');
        }
        res.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    return res.toString();
  }
}
