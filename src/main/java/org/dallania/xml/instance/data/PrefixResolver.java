package org.dallania.xml.instance.data;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

import org.dallania.xml.core.bridge.IDataImpl;

/**
 * Resolves the prefixes of an XPath: through the namespace declarations in scope at a node of an
 * instance, or through a map of a schema's prefixes. An unknown prefix stands for no namespace.
 */
public class PrefixResolver implements NamespaceContext {

  private final IDataImpl myNode;
  private final Map myPrefixes;

  public PrefixResolver(IDataImpl aNode) {
    myNode = aNode;
    myPrefixes = null;
  }

  /**
   * @param aPrefixes prefix to namespace
   */
  public PrefixResolver(Map aPrefixes) {
    myNode = null;
    myPrefixes = aPrefixes;
  }

  public String getNamespaceURI(String aPrefix) {
    String res = null == myNode ? (String) myPrefixes.get(aPrefix) : myNode.getNamespaceForPrefix(aPrefix);
    return null == res ? XMLConstants.NULL_NS_URI : res;
  }

  public String getPrefix(String aNamespace) {
    return null;
  }

  public Iterator getPrefixes(String aNamespace) {
    return Collections.EMPTY_LIST.iterator();
  }
}
