/*
 * Serves the handlers that own attribute children: they validate them through validate and name
 * their dependencies through collectRefsForCreation before the attribute group component is built.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The attribute children of an element (complexType, extension, restriction, attributeGroup):
 * attribute declarations, attribute group references and the anyAttribute.
 */
public interface IAttributeInfos {

  /**
   * Reports problems among these children into aViolations.
   */
  void validate(IConstraintViolations aViolations);

  /**
   * Adds the refs of the attribute group built from these children: referenced attributes and
   * attribute groups completed, attribute types created.
   */
  void collectRefsForCreation(IJobRefs aJobRefs);
}
