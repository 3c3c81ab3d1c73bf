/*
 * Parses the fixed-vocabulary attributes of schema elements: block and final lists into sets of
 * FinalType, and form and processContents into single values, all checked by getConstant or
 * getTypes against an allowed list. Any value outside its list throws an XmlException naming the
 * attribute and value.
 */
package org.dallania.xml.schema.element;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.Wildcard;

/**
 * Parses the constant-valued attributes of schema elements; a bad value throws.
 */
public class ConstantResolver {
  /**
   * substitution is allowed only for block, list and union only for final.
   */
  private static final FinalType[] BLOCK_TYPES = {FinalType.EXTENSION, FinalType.RESTRICTION, FinalType.SUBSTITUTION};
  private static final FinalType[] FINAL_TYPES = {FinalType.EXTENSION, FinalType.RESTRICTION, FinalType.LIST, FinalType.UNION};

  /**
   * Parses a block or blockDefault value into a Set of FinalType.
   */
  public static Set getBlockTypes(String aValue, IElement anElement) throws XmlException {
    return getTypes(aValue, BLOCK_TYPES, "block", anElement);
  }

  /**
   * Parses a final or finalDefault value into a Set of FinalType.
   */
  public static Set getFinalTypes(String aValue, IElement anElement) throws XmlException {
    return getTypes(aValue, FINAL_TYPES, "final", anElement);
  }

  public static String getConstant(String aValue, String[] anAllowed, String anAttributeName, IElement anElement)
      throws XmlException {
    // Matching is exact and case-sensitive, with no trimming: " qualified" is rejected.
    if (!Arrays.asList(anAllowed).contains(aValue)) {
      throw new XmlException(XmlMessages.invalidAttributeValue(anAttributeName, aValue, anElement));
    }
    return aValue;
  }

  /**
   * Parses a form value: true for qualified.
   */
  public static boolean isQualified(String aValue, IElement anElement) throws XmlException {
    return "qualified".equals(getConstant(aValue, new String[] {"qualified", "unqualified"}, "form", anElement));
  }

  static String getProcessContents(String aValue, IElement anElement) throws XmlException {
    return getConstant(aValue, new String[] {Wildcard.STRICT, Wildcard.LAX, Wildcard.SKIP}, "processContents", anElement);
  }

  private static Set getTypes(String aValue, FinalType[] anAllowed, String anAttributeName, IElement anElement)
      throws XmlException {
    List allowed = Arrays.asList(anAllowed);
    // #all stands for every allowed type, but only alone: in "#all extension" the token #all
    // matches no type and throws.
    if ("#all".equals(aValue.trim())) {
      return new HashSet(allowed);
    }
    Set res = new HashSet();
    // Tokens are split on whitespace; an empty value gives an empty set, and repeated tokens
    // collapse in the set, so "extension extension" yields one entry.
    for (StringTokenizer tokens = new StringTokenizer(aValue); tokens.hasMoreTokens();) {
      String token = tokens.nextToken();
      int i = 0;
      // Compares each token with the FinalType's toString, so the accepted spelling depends on it.
      while (i < anAllowed.length && !anAllowed[i].toString().equals(token)) {
        i++;
      }
      if (i == anAllowed.length) {
        throw new XmlException(XmlMessages.invalidAttributeValue(anAttributeName, aValue, anElement));
      }
      res.add(anAllowed[i]);
    }
    return res;
  }
}
