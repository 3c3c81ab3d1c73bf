/*
 * Carries the namespace, local name and value of one schema-document attribute together with its
 * owning element, so handlers can read the value and resolve it in the owner's scope.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.ILocation;

/**
 * An attribute of a schema document as its handler is created from it.
 */
public class ACParams implements IHasLocation {
  private final String myNamespace;
  private final String myLocalName;
  private final String myValue;
  private final Element myOwner;

  public ACParams(String aNamespace, String aLocalName, String aValue, Element anOwner) {
    myNamespace = aNamespace;
    myLocalName = aLocalName;
    myValue = aValue;
    myOwner = anOwner;
  }

  public String getNamespace() {
    return myNamespace;
  }

  public String getLocalName() {
    return myLocalName;
  }

  public String getValue() {
    return myValue;
  }

  public Element getOwner() {
    return myOwner;
  }

  public ILocation getLocation() {
    // An attribute has no location of its own; messages point at the owning element's location.
    return myOwner.getLocation();
  }
}
