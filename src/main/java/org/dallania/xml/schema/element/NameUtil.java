/*
 * Returns the XSD local name only for elements in the XSD namespace and unqualified attributes,
 * and null otherwise. Callers' comparisons such as "name".equals(...) therefore never match
 * foreign or binding items.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * Tells the XSD names of schema elements and attributes from foreign and binding ones.
 */
public class NameUtil {

  /**
   * Returns the local name of an element in the XSD namespace, else null.
   */
  public static String getSchemaComponentName(CreationParams aCreationParams) {
    return W3CTypes.NAMESPACE.equals(aCreationParams.getNamespace()) ? aCreationParams.getLocalName() : null;
  }

  /**
   * Returns the local name of an attribute without namespace, else null.
   */
  public static String getSchemaAttributeName(ACParams anACParams) {
    // Any namespaced attribute, such as a binding one, yields null even when its local name
    // matches.
    return 0 == anACParams.getNamespace().length() ? anACParams.getLocalName() : null;
  }
}
