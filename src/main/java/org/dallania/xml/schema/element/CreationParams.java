/*
 * Holds, unchanged, what is known about a schema document element when its handler is created;
 * Element reads its parent, prefixes, name and location from it for the life of the handler.
 */
package org.dallania.xml.schema.element;

import java.util.Map;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.ILocation;

/**
 * An element of a schema document as its handler is created from it: name, location, the
 * namespace prefixes in scope and the parent handler. It stays valid after reading.
 */
public class CreationParams implements IHasLocation {
  private final String myNamespace;
  private final String myLocalName;
  private final ILocation myLocation;
  private final Map myPrefixes;
  private final Element myParent;

  /**
   * @param aPrefixes prefix ("" for the default namespace) to namespace
   */
  public CreationParams(String aNamespace, String aLocalName, ILocation aLocation, Map aPrefixes, Element aParent) {
    myNamespace = aNamespace;
    myLocalName = aLocalName;
    myLocation = aLocation;
    myPrefixes = aPrefixes;
    // The parent handler lets Element climb to enclosing elements, e.g. for binding attributes and
    // the schema element.
    myParent = aParent;
  }

  public String getNamespace() {
    return myNamespace;
  }

  public String getLocalName() {
    return myLocalName;
  }

  public ILocation getLocation() {
    return myLocation;
  }

  public Map getPrefixes() {
    return myPrefixes;
  }

  public Element getParent() {
    return myParent;
  }
}
