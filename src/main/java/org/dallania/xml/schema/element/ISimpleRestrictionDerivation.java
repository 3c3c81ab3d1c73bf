package org.dallania.xml.schema.element;

import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * The xs:restriction of a simpleContent, which narrows the base's simple content type.
 */
public interface ISimpleRestrictionDerivation extends IDerivation {

  /**
   * Gives aComponent, the enclosing type's ComplexTypeSC, the simple content type built from the
   * inline simpleType and the facets; runs in that type's addSchemaData.
   */
  void addSchemaData(IComponentStore aStore, IComponent aComponent, IConstraintViolations aViolations);
}
