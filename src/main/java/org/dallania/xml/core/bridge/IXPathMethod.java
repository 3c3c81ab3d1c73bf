package org.dallania.xml.core.bridge;

import org.dallania.xml.core.type.IAnyType;

/**
 * An XPath method declared in a schema for a complex type.
 */
public interface IXPathMethod {

  String getName();

  /**
   * Returns the XPath expression, evaluated with the data's element as context node.
   */
  String getXPath();

  /**
   * Returns the method kind: select, fetch, string, test or number.
   */
  String getPrefix();

  /**
   * Returns the Java return type of the method, e.g. "java.util.Iterator" or "double".
   */
  String getReturnType();

  /**
   * Returns the type of the data the method yields, or null.
   */
  IAnyType getReferencedType();
}
