/*
 * Extends Ref with the name of a symbol space, so one map can keep types, elements, attributes,
 * groups, attribute groups and identity constraints of the same name apart. Equality adds a space
 * check to the inherited check.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.Ref;

/**
 * A reference into one symbol space of a schema: types, elements, attributes, groups and attribute
 * groups have separate spaces, so that a type and an element may share a name. It equals a
 * SymbolRef only of the same space.
 */
public class SymbolRef extends Ref {
  public static final String TYPE = "type";
  public static final String ELEMENT = "element";
  public static final String ATTRIBUTE = "attribute";
  public static final String GROUP = "group";
  public static final String ATTRIBUTE_GROUP = "attributeGroup";
  public static final String IDENTITY_CONSTRAINT = "identityConstraint";

  private final String mySpace;

  public SymbolRef(String aSpace, String aNamespace, String aLocalPart) {
    super(aNamespace, aLocalPart);
    mySpace = aSpace;
  }

  public String getSpace() {
    return mySpace;
  }

  public boolean equals(Object anObject) {
    return super.equals(anObject)
      && (!(anObject instanceof SymbolRef) || mySpace.equals(((SymbolRef) anObject).mySpace));
  }

  public String toString() {
    // Example: an element ref prints as "element " followed by the inherited text.
    return mySpace + " " + super.toString();
  }
}
