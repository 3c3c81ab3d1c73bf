/*
 * Checks simple types by parsing lexical values: built-ins from W3CTypes, restrictions made by
 * restrict, lists, unions, and simple and complex type derivation. parse returns the typed value
 * after whitespace handling or throws XmlException. assertFails requires the message to name both
 * the failing facet or type and the trimmed value. A restriction of a restriction is checked
 * against the facets of both.
 */
package org.dallania.xml.schema.cmp;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.data.IDate;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * Validation of lexical values by built-in and derived simple types, and type derivation.
 */
public class TypesTest extends TestCase {

  /**
   * Facets come as name and value pairs, so the loop steps by two; a bad facet value makes
   * restrict throw XmlException, which testInvalidFacetValues relies on.
   */
  private static SimpleType restrict(IAnyType aBase, String[] aFacets) throws XmlException {
    SimpleType res = SimpleType.createRestriction(null, "urn:t", null, "t", null, aBase);
    for (int i = 0; i < aFacets.length; i += 2) {
      res.addFacet(aFacets[i], aFacets[i + 1], null);
    }
    return res;
  }

  /**
   * Asserts that aType rejects aValue with a message naming aWhat and the value.
   */
  private static void assertFails(IAnyType aType, String aValue, String aWhat) {
    try {
      aType.parse(aValue, null);
      fail(aValue + " accepted by " + aType);
    } catch (XmlException e) {
      String text = e.getXmlMessage().getText();
      // For an all-blank value the trimmed search string is empty and always matches, so only
      // aWhat is really checked; the message text doubles as the failure message.
      assertTrue(text, text.indexOf(aWhat) >= 0 && text.indexOf(aValue.trim()) >= 0);
    }
  }

  public void testBuiltInValues() throws XmlException {
    // int trims the newline, decimal keeps scale 2 for 1.50, token collapses the tab and blanks,
    // idRefs splits into a list, and unsignedByte is stored as a Short.
    assertEquals(Integer.valueOf(42), W3CTypes.intType.parse(" 42\n", null));
    assertEquals(new BigDecimal("1.50"), W3CTypes.decimal.parse("1.50", null));
    assertEquals(Boolean.TRUE, W3CTypes.booleanType.parse("true", null));
    assertEquals("a b", W3CTypes.token.parse(" a \t b ", null));
    assertTrue(W3CTypes.date.parse("2020-01-02", null) instanceof IDate);
    assertEquals(Arrays.asList(new Object[] {"a", "b"}), W3CTypes.idRefs.parse(" a  b ", null));
    assertEquals(Short.valueOf((short) 255), W3CTypes.unsignedByte.parse("255", null));
    // Here aWhat repeats the value, since the message only has to name it.
    assertFails(W3CTypes.intType, "4.2", "4.2");
    assertFails(W3CTypes.byteType, "128", "128");
    assertFails(W3CTypes.unsignedByte, "-1", "-1");
    assertFails(W3CTypes.ncName, "a:b", "a:b");
    // A blank NMTOKENS list is empty and fails minLength.
    assertFails(W3CTypes.nmTokens, " ", "minLength");
    assertSame(W3CTypes.idRef, W3CTypes.getType("IDREF"));
    // IDREFS carries one content constraint, and so does the refs list of IDREF in
    // testListAndUnion, while a list of int carries none.
    assertEquals(1, W3CTypes.idRefs.getConstraints().getConstraintList(ConstraintType.CONTENT).size());
  }

  public void testLengthFacets() throws XmlException {
    // length counts characters in a string but octets in hexBinary, so 0A0B has length 2 and 0A
    // has length 1.
    SimpleType exact = restrict(W3CTypes.string, new String[] {"length", "3"});
    assertEquals("abc", exact.parse("abc", null));
    assertFails(exact, "ab", "length");
    // token collapses whitespace before the length facets, so " ab " has length 2.
    SimpleType range = restrict(W3CTypes.token, new String[] {"minLength", "2", "maxLength", "3"});
    assertEquals("ab", range.parse(" ab ", null));
    assertFails(range, "a", "minLength");
    assertFails(range, "abcd", "maxLength");
    SimpleType octets = restrict(W3CTypes.hexBinary, new String[] {"length", "2"});
    octets.parse("0A0B", null);
    assertFails(octets, "0A", "length");
  }

  public void testPatternFacet() throws XmlException {
    // Character class subtraction gives lower-case letters without vowels, then an optional digit:
    // bcd1 passes, bad contains a vowel.
    SimpleType consonants = restrict(W3CTypes.string, new String[] {"pattern", "[a-z-[aeiou]]+\\d?"});
    consonants.parse("bcd1", null);
    assertFails(consonants, "bad", "pattern");
    // Two patterns in one step are alternatives: a+, or a name-start character, name characters
    // and then .x; 1b.x fails because \i does not accept a digit.
    SimpleType either = restrict(W3CTypes.string, new String[] {"pattern", "a+", "pattern", "\\i\\c*\\.x"});
    either.parse("aa", null);
    either.parse("_b-1.x", null);
    assertFails(either, "ab", "pattern");
    assertFails(either, "1b.x", "pattern");
    // ^ and $ are plain characters in XSD
    restrict(W3CTypes.string, new String[] {"pattern", "^a$"}).parse("^a$", null);
  }

  public void testEnumerationAndWhiteSpace() throws XmlException {
    // Enumeration compares values, not text, so 1.00 matches 1.0.
    SimpleType decimals = restrict(W3CTypes.decimal, new String[] {"enumeration", "1.0", "enumeration", "2.5"});
    decimals.parse("1.00", null);
    assertFails(decimals, "3", "enumeration");
    // The collapse runs before the enumeration check, so the text with the newline becomes "a b"
    // and matches.
    SimpleType collapsed = restrict(W3CTypes.string, new String[] {"whiteSpace", "collapse", "enumeration", "a b"});
    assertEquals("a b", collapsed.parse(" a \n b ", null));
  }

  public void testBoundFacets() throws XmlException {
    // Allows 1 to 9: 0 fails minInclusive and 10 fails maxExclusive.
    SimpleType ints = restrict(W3CTypes.intType, new String[] {"minInclusive", "1", "maxExclusive", "10"});
    assertEquals(Integer.valueOf(1), ints.parse("1", null));
    assertFails(ints, "0", "minInclusive");
    assertFails(ints, "10", "maxExclusive");
    // The narrower type allows 3 to 5; 0 is reported against the inherited minInclusive, and the
    // storage type stays primitive int.
    SimpleType fewer = restrict(ints, new String[] {"maxInclusive", "5", "minExclusive", "2"});
    fewer.parse("3", null);
    assertFails(fewer, "7", "maxInclusive");
    assertFails(fewer, "2", "minExclusive");
    assertFails(fewer, "0", "minInclusive");
    assertEquals(Integer.TYPE, fewer.getSimpleStorageType());
    // Bounds on dates compare dates, and 2021-01-01 lies after 2020-12-31.
    SimpleType dates = restrict(W3CTypes.date, new String[] {"maxInclusive", "2020-12-31"});
    dates.parse("2020-12-31", null);
    assertFails(dates, "2021-01-01", "maxInclusive");
  }

  public void testDigitFacets() throws XmlException {
    // With 4 digits in total and 2 after the point, 123.400 passes because trailing zeros don't
    // count, 1.234 has three fraction digits and 12345 has five digits.
    SimpleType amounts = restrict(W3CTypes.decimal, new String[] {"totalDigits", "4", "fractionDigits", "2"});
    amounts.parse("12.34", null);
    amounts.parse("123.400", null);
    assertFails(amounts, "1.234", "fractionDigits");
    assertFails(amounts, "12345", "totalDigits");
    // leading zeros of a fraction are digits
    SimpleType twoDigits = restrict(W3CTypes.decimal, new String[] {"totalDigits", "2"});
    // 0.01 has two digits, 0.001 has three.
    twoDigits.parse("0.01", null);
    assertFails(twoDigits, "0.001", "totalDigits");
    // integer refuses a fraction.
    assertFails(W3CTypes.integer, "1.5", "1.5");
  }

  public void testInvalidFacetValues() {
    // Each value is invalid for its facet on int: a negative length, an unclosed class, x is not
    // an int, and trim is not a whiteSpace keyword; the message must name the facet.
    String[][] facets = {{"length", "-1"}, {"pattern", "[a"}, {"enumeration", "x"}, {"whiteSpace", "trim"}};
    for (int i = 0; i < facets.length; i++) {
      try {
        restrict(W3CTypes.intType, facets[i]);
        fail(facets[i][0]);
      } catch (XmlException e) {
        assertTrue(e.getMessage(), e.getMessage().indexOf(facets[i][0]) >= 0);
      }
    }
  }

  public void testListAndUnion() throws XmlException {
    // Items are split on whitespace and parsed as int; text of blanks only gives an empty list.
    ListType ints = new ListType(null, "urn:t", "ints", null, null, W3CTypes.anyListType);
    ints.setItemType(W3CTypes.intType);
    assertEquals(Arrays.asList(new Object[] {Integer.valueOf(1), Integer.valueOf(2)}), ints.parse(" 1\n 2 ", null));
    assertEquals(Collections.EMPTY_LIST, ints.parse(" ", null));
    assertFails(ints, "x", "Int");
    // A restricted list is still a ListType, and maxLength counts items, so 1 2 3 fails with
    // three.
    SimpleType pair = restrict(ints, new String[] {"maxLength", "2"});
    assertTrue(pair instanceof ListType);
    assertEquals(2, ((List) pair.parse("3 4", null)).size());
    assertFails(pair, "1 2 3", "maxLength");
    // A list of int carries no content constraint, while a list of IDREF carries one, which comes
    // with its item type.
    assertEquals(0, ints.getConstraints().getConstraintList(ConstraintType.CONTENT).size());
    ListType refs = new ListType(null, "urn:t", "refs", null, null, W3CTypes.anyListType);
    refs.setItemType(W3CTypes.idRef);
    assertEquals(1, refs.getConstraints().getConstraintList(ConstraintType.CONTENT).size());

    // The union returns the value of a member that accepts the text: " 5 " as int and 2020-01-01
    // as date, while x fits no member.
    UnionType union = new UnionType(null, "urn:t", "u", null, null, W3CTypes.anySimpleType);
    union.addMemberType(W3CTypes.intType);
    union.addMemberType(W3CTypes.date);
    assertEquals(Integer.valueOf(5), union.parse(" 5 ", null));
    assertTrue(union.parse("2020-01-01", null) instanceof IDate);
    assertFails(union, "x", "member type");
    // The pattern on the union checks the text, so 12 fails on two digits, and y is reported as
    // fitting no member type.
    SimpleType small = restrict(union, new String[] {"pattern", "\\d"});
    small.parse("7", null);
    assertFails(small, "12", "pattern");
    assertFails(small, "y", "member type");
  }

  public void testDerivation() throws XmlException {
    ComplexTypeSC amount = new ComplexTypeSC(null, "urn:t", "amount", null, null, null, false, true);
    amount.setBaseType(W3CTypes.intType);
    ComplexTypeSC small = new ComplexTypeSC(null, "urn:t", "small", null, null, null, false, false);
    small.setBaseType(amount);
    small.setSimpleContentType(restrict(W3CTypes.intType, new String[] {"maxInclusive", "9"}));
    // small derives from amount, amount from int, and int is below decimal, so small is an
    // instance of decimal; both checks are reflexive and run in one direction only.
    assertTrue(small.isInstanceType(W3CTypes.decimal));
    assertTrue(small.isInstanceType(small));
    assertTrue(W3CTypes.anyType.isBaseType(small));
    assertTrue(amount.isBaseType(amount));
    assertFalse(amount.isInstanceType(small));
    assertFalse(small.isBaseType(amount));
    assertFalse(W3CTypes.longType.isBaseType(W3CTypes.decimal));
    // amount parses as its int base; small's own simple content type adds a maximum of 9, so 12
    // fails for small while its storage stays int.
    assertEquals(Integer.valueOf(12), amount.parse("12", null));
    assertEquals(Integer.TYPE, small.getSimpleStorageType());
    assertFails(small, "12", "maxInclusive");

    ComplexTypeCC base = new ComplexTypeCC(null, "urn:t", "base", null, null, null, false, false);
    base.setBaseType(W3CTypes.anyType);
    // Without a redefinition a type is its own instance type; once setRedefinition is called,
    // getInstanceType returns the redefinition.
    assertSame(base, base.getInstanceType());
    ComplexTypeCC redefinition = new ComplexTypeCC(null, "urn:t", "base", null, null, null, false, true);
    redefinition.setBaseType(base);
    base.setRedefinition(redefinition);
    assertSame(redefinition, base.getInstanceType());
    // A type with complex content refuses to parse text.
    assertFails(base, "text", "complex content");

    // addXPathMethod returns null for a new name and returns the earlier method of the same name
    // when there is one; copying the base's methods first makes m the one returned.
    XPathMethod m = new XPathMethod(null, "m", "a", "select", null);
    assertNull(base.addXPathMethod(m));
    redefinition.addXPathMethods(base.getXPathMethods());
    assertSame(m, redefinition.addXPathMethod(new XPathMethod(null, "m", "b", "test", null)));
  }
}
