/*
 * Accepts every attribute as a plain Attribute and every child as another ForeignElement, so a
 * whole foreign subtree is taken in without the XSD checks of the base class.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;

/**
 * Content of xs:documentation and foreign content of xs:appinfo: any attribute and child is
 * accepted and ignored.
 */
public class ForeignElement extends Element {

  public ForeignElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) {
    return new Attribute(anACParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) {
    return new ForeignElement(aCreationParams);
  }
}
