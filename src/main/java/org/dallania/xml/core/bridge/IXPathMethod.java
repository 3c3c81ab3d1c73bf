/*
 * Bundles what is needed to evaluate and expose one XPath method declared in a schema: the
 * expression resolves its prefixes through getPrefixes, runs against the data's element, and its
 * result is typed by getReturnType and, for data results, by getReferencedType.
 */
package org.dallania.xml.core.bridge;

import java.util.Map;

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
   * Returns the namespace prefixes (prefix to namespace) in scope where the method is declared in
   * its schema document; the XPath's prefixes resolve through them.
   */
  Map getPrefixes();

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
