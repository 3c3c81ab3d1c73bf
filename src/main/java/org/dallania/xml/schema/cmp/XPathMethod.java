/*
 * Holds one XPath method of a complex type: its name, XPath expression, method type, the type of
 * the data it yields, and the prefix map taken from the defining element. getReturnType maps the
 * method type to a Java return type name through a flat key-value table.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.Map;

import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.schema.element.Element;

/**
 * An XPath method of a complex type (b:xpathMethod).
 */
public class XPathMethod extends SourceComponent implements IXPathMethod {

  /**
   * Pairs of method type followed by Java type name, read two at a time by getReturnType; a new
   * method type needs both entries added next to each other.
   */
  private static final String[] RETURN_TYPES = {
    "select", "java.util.Iterator",
    "fetch", "org.dallania.xml.core.data.IAnyTypeData",
    "string", "String",
    "test", "boolean",
    "number", "double"};

  private final String myName;
  private final String myXPath;
  private final String myMethodType;
  private final IAnyType myReferencedType;
  private final Map myPrefixes;

  /**
   * @param aSource the b:xpathMethod element, whose prefixes in scope the XPath uses; with no
   * element the XPath has no prefixes
   * @param aMethodType select, fetch, string, test or number
   * @param aReferencedType the type of the data the method yields, or null
   */
  public XPathMethod(ISourceInfo aSource, String aName, String anXPath, String aMethodType, IAnyType aReferencedType) {
    super(aSource);
    myName = aName;
    myXPath = anXPath;
    myMethodType = aMethodType;
    myReferencedType = aReferencedType;
    // Only an Element source supplies prefixes; any other ISourceInfo, null included, gets the
    // shared immutable empty map.
    myPrefixes = aSource instanceof Element ? ((Element) aSource).getPrefixes() : Collections.EMPTY_MAP;
  }

  public String getName() {
    return myName;
  }

  public String getXPath() {
    return myXPath;
  }

  public Map getPrefixes() {
    return myPrefixes;
  }

  public String getPrefix() {
    return myMethodType;
  }

  /**
   * Returns null for an unknown method type.
   */
  public String getReturnType() {
    // Scans the even indices in order; e.g. "test" matches at index 6 and yields index 7, boolean.
    // The match is case-sensitive, and a null method type matches nothing.
    for (int i = 0; i < RETURN_TYPES.length; i += 2) {
      if (RETURN_TYPES[i].equals(myMethodType)) {
        return RETURN_TYPES[i + 1];
      }
    }
    return null;
  }

  public IAnyType getReferencedType() {
    return myReferencedType;
  }
}
