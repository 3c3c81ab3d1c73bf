package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRef;
import org.dallania.xml.schema.instantiation.IComponentCreator;

/**
 * xs:attribute, global or local; as a job its component is an AttributeDecl or, for a ref, an
 * AttributeRef.
 */
public interface IAttributeDeclaration extends IElement, IComponentCreator {

  /**
   * Returns the (namespace, name) of the attribute declared or referenced, null when neither name
   * nor ref is given.
   */
  IRef getAttributeName();
}
