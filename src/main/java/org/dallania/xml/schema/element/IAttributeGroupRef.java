/*
 * Exposes the group ref so that the enclosing handler can resolve the referenced attribute group.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;

/**
 * xs:attributeGroup with ref, inside a type or an attribute group.
 */
public interface IAttributeGroupRef extends IElement {

  IRef getRef();
}
