/*
 * Serves as a read-only NamespaceContext for XPath evaluation, backed by a prefix-to-namespace
 * map. Only forward lookups work; reverse lookups always come back empty.
 */
package org.dallania.xml.instance.data;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Resolves the prefixes of an XPath through a map of a schema's prefixes. An unknown prefix stands
 * for no namespace.
 */
public class PrefixResolver implements NamespaceContext {

  /**
   * The map is stored as given, so later changes to it are visible to lookups.
   */
  private final Map myPrefixes;

  /**
   * @param aPrefixes prefix to namespace
   */
  public PrefixResolver(Map aPrefixes) {
    myPrefixes = aPrefixes;
  }

  public String getNamespaceURI(String aPrefix) {
    String res = (String) myPrefixes.get(aPrefix);
    // A prefix absent from the map, or mapped to null, gives XMLConstants.NULL_NS_URI instead of
    // null.
    return null == res ? XMLConstants.NULL_NS_URI : res;
  }

  public String getPrefix(String aNamespace) {
    // Reverse lookup is not provided: every namespace gives null here and an empty iterator below.
    return null;
  }

  public Iterator getPrefixes(String aNamespace) {
    return Collections.EMPTY_LIST.iterator();
  }
}
