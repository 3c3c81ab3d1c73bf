/*
 * Turns the anyAttribute into the Wildcard used by the attribute group it belongs to.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.schema.cmp.Wildcard;

/**
 * xs:anyAttribute.
 */
public interface IAnyAttribute extends IElement {

  Wildcard createWildcard();
}
