/*
 * Stores the facets a simple type declares and checks values against them. add validates each
 * facet's lexical value: counts are kept as Integers, bounds and enumeration values as storage
 * objects parsed by the type, and patterns are compiled after toJavaRegex rewrites XSD syntax.
 * check tests a normalised text and its value for length, pattern, enumeration, bounds and digits
 * in that order, throwing at the first facet broken. compare orders two storage objects.
 */
package org.dallania.xml.schema.cmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.data.IBase64Binary;
import org.dallania.xml.core.data.IDuration;
import org.dallania.xml.core.data.IHexBinary;
import org.dallania.xml.instance.data.QNameValue;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * The facets one simple type gives itself. Bounds and enumeration values are storage objects
 * parsed by the type; patterns are XSD regular expressions.
 */
final class Facets {

  static final int PRESERVE = 0;
  static final int REPLACE = 1;
  static final int COLLAPSE = 2;
  private static final String[] WHITE_SPACE = {"preserve", "replace", "collapse"};
  /**
   * COUNTS facets are stored as non-negative Integers, BOUNDS facets as values parsed by the type.
   */
  private static final String[] COUNTS = {"length", "minLength", "maxLength", "totalDigits", "fractionDigits"};
  /**
   * check depends on this order: even indices are inclusive, and the first two are lower bounds.
   */
  private static final String[] BOUNDS = {"minInclusive", "minExclusive", "maxInclusive", "maxExclusive"};

  /**
   * XML 1.0 (fifth edition) NameStartChar without ':', for \i and \c.
   */
  private static final String NAME_START = "_A-Za-z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u02FF\\u0370-\\u037D"
    + "\\u037F-\\u1FFF\\u200C\\u200D\\u2070-\\u218F\\u2C00-\\u2FEF\\u3001-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFFD";
  /**
   * NAME_START plus hyphen, dot, digits and the further ranges listed, giving the characters
   * allowed after the first in a name.
   */
  private static final String NAME = NAME_START + "\\-.0-9\\u00B7\\u0300-\\u036F\\u203F\\u2040";

  /**
   * Created lazily by compare, on the first comparison that needs it.
   */
  private static DatatypeFactory ourDatatypeFactory = null;

  private int myWhiteSpace = -1;
  /**
   * length, minLength, maxLength, totalDigits, fractionDigits (Integer) and the bounds (storage
   * objects), by facet name.
   */
  private final Map myValues = new HashMap();
  private final List myPatterns = new ArrayList();
  /**
   * Parallel to myEnumerationTexts: index i of both lists belongs to the same enumeration facet.
   */
  private final List myEnumeration = new ArrayList();
  /**
   * The enumeration literals as given, beside their values in myEnumeration.
   */
  private final List myEnumerationTexts = new ArrayList();
  /**
   * The lexical values as given, by facet name; repeated facets joined by ", ".
   */
  private final Map myTexts = new HashMap();

  /**
   * Returns the whiteSpace facet as PRESERVE, REPLACE or COLLAPSE, or -1 when not given.
   */
  int getWhiteSpace() {
    return myWhiteSpace;
  }

  /**
   * Returns the enumeration literals as given, in order.
   */
  List getEnumeration() {
    return myEnumerationTexts;
  }

  /**
   * Adds the facet aName; values of enumeration and bounds are parsed by aType, the prefix of a
   * QName through aPrefixes.
   */
  void add(String aName, String aValue, Map aPrefixes, SimpleType aType, ISourceInfo aSource) throws XmlException {
    try {
      if ("whiteSpace".equals(aName)) {
        // Only the exact lowercase names are accepted, after trimming; anything else becomes an
        // invalid facet value.
        myWhiteSpace = indexOf(WHITE_SPACE, aValue.trim());
        if (myWhiteSpace < 0) {
          throw new IllegalArgumentException();
        }
      } else if (indexOf(COUNTS, aName) >= 0) {
        // Surrounding whitespace is allowed, and zero is a valid count.
        Integer count = Integer.valueOf(aValue.trim());
        if (count.intValue() < 0) {
          throw new IllegalArgumentException();
        }
        myValues.put(aName, count);
      } else if ("pattern".equals(aName)) {
        // Repeated patterns accumulate; check accepts a value that matches any one of them.
        myPatterns.add(Pattern.compile(toJavaRegex(aValue)));
      } else if ("enumeration".equals(aName)) {
        Object value = aType.parseFacetValue(aValue);
        if (value instanceof QNameValue) {
          QNameValue qName = (QNameValue) value;
          // The parsed QName keeps its prefix, but its namespace becomes the one aPrefixes maps
          // that prefix to, or null when the prefix is not mapped.
          value = new QNameValue((String) aPrefixes.get(qName.getPrefix()), qName.getPrefix(), qName.getLocalPart());
        }
        myEnumeration.add(value);
        myEnumerationTexts.add(aValue);
      } else if (indexOf(BOUNDS, aName) >= 0) {
        // A repeated bound or count replaces the earlier one, while enumerations accumulate.
        myValues.put(aName, aType.parseFacetValue(aValue));
      } else {
        throw new IllegalArgumentException("unknown facet " + aName);
      }
    } catch (XmlException e) {
      // Both failure paths give the same message, so a parse error from the type and a bad lexical
      // form look alike to the caller.
      throw new XmlException(XmlMessages.invalidFacetValue(aName, aValue, aSource));
    } catch (IllegalArgumentException e) {
      // also NumberFormatException and PatternSyntaxException
      throw new XmlException(XmlMessages.invalidFacetValue(aName, aValue, aSource));
    }
    // Reached only on success, so a rejected value leaves no text; repeated facets show as "a, b"
    // in messages.
    String text = (String) myTexts.get(aName);
    myTexts.put(aName, null == text ? aValue : text + ", " + aValue);
  }

  /**
   * Checks aValue, parsed from the normalised aText, against these facets.
   */
  void check(String aText, Object aValue, IHasLocation aSource) throws XmlException {
    // The length is computed once and tested against all three facets; check skips any facet that
    // is missing.
    if (myValues.containsKey("length") || myValues.containsKey("minLength") || myValues.containsKey("maxLength")) {
      int length = length(aValue);
      check("length", length, 0, aText, aSource);
      check("minLength", length, 1, aText, aSource);
      check("maxLength", length, -1, aText, aSource);
    }
    if (!myPatterns.isEmpty() && !matches(aText)) {
      throw violation("pattern", aText, aSource);
    }
    if (!myEnumeration.isEmpty() && !contains(aValue)) {
      throw violation("enumeration", aText, aSource);
    }
    for (int i = 0; i < BOUNDS.length; i++) {
      Object bound = myValues.get(BOUNDS[i]);
      if (null != bound) {
        // For maxExclusive 10 and value 10, c is 0: c <= 0 holds, but c != 0 fails and i is 3,
        // odd, so the bound is violated; maxInclusive at index 2 would accept. An INDETERMINATE
        // result fails every bound.
        int c = compare(aValue, bound);
        // min: value >= bound, max: value <= bound; exclusive bounds also exclude equality
        boolean ok = c != DatatypeConstants.INDETERMINATE && (i < 2 ? c >= 0 : c <= 0) && (c != 0 || i % 2 == 0);
        if (!ok) {
          throw violation(BOUNDS[i], aText, aSource);
        }
      }
    }
    if (aValue instanceof Number && (myValues.containsKey("totalDigits") || myValues.containsKey("fractionDigits"))) {
      // Stripping zeros means 12.50 becomes 12.5, with precision 3 and scale 1: three total digits
      // and one fraction digit.
      BigDecimal d = new BigDecimal(aValue.toString()).stripTrailingZeros();
      int fractionDigits = Math.max(0, d.scale());
      if (d.scale() < 0) {
        // A negative scale after stripping, as when 1200 becomes 12E+2, is reset to 0 so that
        // precision counts all four integer digits.
        d = d.setScale(0);
      }
      // the leading zeros of a fraction count as digits: 0.001 has three
      check("totalDigits", Math.max(d.precision(), fractionDigits), -1, aText, aSource);
      check("fractionDigits", fractionDigits, -1, aText, aSource);
    }
  }

  /**
   * Checks the count facet aName: aSign 0 means equal, 1 at least, -1 at most.
   */
  private void check(String aName, int aCount, int aSign, String aText, IHasLocation aSource) throws XmlException {
    Integer limit = (Integer) myValues.get(aName);
    if (null != limit) {
      int c = aCount - limit.intValue();
      // Example: maxLength 5 with length 7 gives c 2, and 2 * -1 < 0 reports it; minLength 5 with
      // length 7 gives 2 * 1, which passes.
      if (aSign == 0 ? c != 0 : c * aSign < 0) {
        throw violation(aName, aText, aSource);
      }
    }
  }

  private XmlException violation(String aName, String aText, IHasLocation aSource) {
    return new XmlException(XmlMessages.facetViolated(aName, (String) myTexts.get(aName), aText, aSource));
  }

  private boolean matches(String aText) {
    for (Iterator i = myPatterns.iterator(); i.hasNext();) {
      // Patterns are alternatives: one match of the whole text suffices, since matches anchors at
      // both ends.
      if (((Pattern) i.next()).matcher(aText).matches()) {
        return true;
      }
    }
    return false;
  }

  private boolean contains(Object aValue) {
    for (Iterator i = myEnumeration.iterator(); i.hasNext();) {
      // Membership uses compare, not equals, so values equal in order also count, while an
      // INDETERMINATE result does not.
      if (compare(aValue, i.next()) == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Items of a list, octets of binary data, else characters of the lexical form.
   */
  private static int length(Object aValue) {
    if (aValue instanceof List) {
      return ((List) aValue).size();
    }
    String s = String.valueOf(aValue);
    if (aValue instanceof IHexBinary) {
      // Two hex digits per octet, so "0FA3" has length 2.
      return s.length() / 2;
    }
    if (aValue instanceof IBase64Binary) {
      // The MIME decoder ignores characters outside the Base64 alphabet, such as line breaks, so
      // only the decoded octets count.
      return Base64.getMimeDecoder().decode(s).length;
    }
    // Counts code points, so a character stored as a surrogate pair counts as one.
    return s.codePointCount(0, s.length());
  }

  /**
   * Compares two storage objects of one type: Comparable ones by value, durations and
   * date/time values in their XSD order. Returns -1, 0, 1 or DatatypeConstants.INDETERMINATE.
   */
  static int compare(Object aValue, Object anOther) {
    if (aValue.equals(anOther)) {
      return 0;
    }
    if (aValue instanceof Comparable && aValue.getClass() == anOther.getClass()) {
      return Integer.signum(((Comparable) aValue).compareTo(anOther));
    }
    try {
      if (null == ourDatatypeFactory) {
        ourDatatypeFactory = DatatypeFactory.newDefaultInstance();
      }
      if (aValue instanceof IDuration) {
        // Values of differing forms are compared through their lexical strings; a duration pair
        // such as P1M and P30D can give INDETERMINATE.
        return ourDatatypeFactory.newDuration(aValue.toString()).compare(ourDatatypeFactory.newDuration(anOther.toString()));
      }
      // Anything else is read as a date/time lexical form; a string that is not one makes
      // newXMLGregorianCalendar throw, which is caught below.
      return ourDatatypeFactory.newXMLGregorianCalendar(aValue.toString())
        .compare(ourDatatypeFactory.newXMLGregorianCalendar(anOther.toString()));
    } catch (IllegalArgumentException e) {
      return DatatypeConstants.INDETERMINATE;
    }
  }

  /**
   * Applies a whiteSpace mode to aText.
   */
  static String whiteSpace(String aText, int aMode) {
    // Also covers -1, so a type without the facet leaves its text unchanged.
    if (aMode <= PRESERVE) {
      return aText;
    }
    String s = aText.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    // Example: " a\t\tb " becomes " a  b " under replace and "a b" under collapse.
    return aMode == REPLACE ? s : s.trim().replaceAll("  +", " ");
  }

  private static int indexOf(String[] anArray, String aString) {
    for (int i = 0; i < anArray.length; i++) {
      if (anArray[i].equals(aString)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Translates an XSD regular expression into a java.util.regex one for Matcher.matches: name
   * escapes \i \c, XSD's \d \w \s and '.', block escapes \p{IsX}, literal ^ and $, and class
   * subtraction [a-z-[aeiou]].
   */
  static String toJavaRegex(String anXsdRegex) {
    StringBuffer res = new StringBuffer();
    int i = 0;
    while (i < anXsdRegex.length()) {
      char c = anXsdRegex.charAt(i);
      // A class is translated as a whole, up to its closing ']', so characters inside it skip the
      // rewriting below.
      if (c == '[') {
        i = charClass(anXsdRegex, i, res);
        continue;
      }
      if (c == '\\') {
        i = escape(anXsdRegex, i, res);
        continue;
      }
      if (c == '.') {
        // XSD's '.' excludes only newline and carriage return, unlike Java's default dot.
        res.append("[^\\n\\r]");
      } else if (c == '^' || c == '$') {
        res.append('\\').append(c);
      } else {
        res.append(c);
      }
      i++;
    }
    return res.toString();
  }

  /**
   * Translates the class starting at aStart ('['); returns the index after its ']'.
   */
  private static int charClass(String aRegex, int aStart, StringBuffer aRes) {
    int i = aStart + 1;
    boolean negated = i < aRegex.length() && aRegex.charAt(i) == '^';
    if (negated) {
      i++;
    }
    StringBuffer items = new StringBuffer();
    StringBuffer subtracted = null;
    while (i < aRegex.length() && aRegex.charAt(i) != ']') {
      char c = aRegex.charAt(i);
      // "-[" starts a subtraction: the nested class is translated into its own buffer, and the
      // loop goes on to the outer ']'. For example, [a-z-[aeiou]] becomes [[a-z]&&[^[aeiou]]].
      if (c == '-' && i + 1 < aRegex.length() && aRegex.charAt(i + 1) == '[') {
        subtracted = new StringBuffer();
        i = charClass(aRegex, i + 1, subtracted);
      } else if (c == '\\') {
        i = escape(aRegex, i, items);
      } else {
        if (c == '[' || c == '&') {
          // Escaped so that Java does not read them as a nested class or as the "&&" intersection.
          items.append('\\');
        }
        items.append(c);
        i++;
      }
    }
    if (i >= aRegex.length()) {
      // This is an IllegalArgumentException, which add turns into an invalid facet value.
      throw new PatternSyntaxException("unclosed character class", aRegex, aStart);
    }
    String cls = "[" + (negated ? "^" : "") + items + "]";
    aRes.append(null == subtracted ? cls : "[" + cls + "&&[^" + subtracted + "]]");
    return i + 1;
  }

  /**
   * Translates the escape starting at aStart ('\'); returns the index after it.
   */
  private static int escape(String aRegex, int aStart, StringBuffer aRes) {
    if (aStart + 1 >= aRegex.length()) {
      throw new PatternSyntaxException("trailing backslash", aRegex, aStart);
    }
    char c = aRegex.charAt(aStart + 1);
    switch (c) {
      case 'i': aRes.append("[:" + NAME_START + "]"); break;
      case 'I': aRes.append("[^:" + NAME_START + "]"); break;
      case 'c': aRes.append("[:" + NAME + "]"); break;
      case 'C': aRes.append("[^:" + NAME + "]"); break;
      case 'd': aRes.append("\\p{Nd}"); break;
      case 'D': aRes.append("\\P{Nd}"); break;
      // Excluding punctuation, separators and other categories leaves letters, marks, numbers and
      // symbols to match.
      case 'w': aRes.append("[^\\p{P}\\p{Z}\\p{C}]"); break;
      case 'W': aRes.append("[\\p{P}\\p{Z}\\p{C}]"); break;
      case 's': aRes.append("[ \\t\\n\\r]"); break;
      case 'S': aRes.append("[^ \\t\\n\\r]"); break;
      case 'p':
      case 'P':
        // \p{IsX} becomes \p{InX}; returning right after "{Is" leaves the block name and '}' to be
        // copied unchanged, so \p{IsBasicLatin} gives \p{InBasicLatin}.
        if (aRegex.startsWith("{Is", aStart + 2)) {
          aRes.append('\\').append(c).append("{In");
          return aStart + 5;
        }
        // fall through: categories such as \p{Lu} are the same in Java
      default:
        // Any other escaped character keeps its backslash, so \. or \n passes through as is.
        aRes.append('\\').append(c);
    }
    return aStart + 2;
  }
}
