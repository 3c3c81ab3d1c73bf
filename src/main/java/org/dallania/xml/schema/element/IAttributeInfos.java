package org.dallania.xml.schema.element;

import java.util.List;

import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.instantiation.IJobRefs;

/**
 * The attribute children of an element (complexType, extension, restriction, attributeGroup):
 * attribute declarations, attribute group references and the anyAttribute.
 */
public interface IAttributeInfos {

  /**
   * Reports attributes declared twice and more than one anyAttribute.
   */
  void validate(IConstraintViolations aViolations);

  /**
   * Adds the refs the attribute group built from these children needs: referenced attributes and
   * attribute groups completed, attribute types created.
   */
  void collectRefsForCreation(IJobRefs aJobRefs);

  IElement getOwner();

  /**
   * Returns the IAttributeDeclaration and IAttributeGroupRef children in document order, without
   * a repeated declaration of the same attribute and without those lacking a name or ref.
   */
  List getAttributeUses();

  /**
   * Returns the first anyAttribute child, or null.
   */
  IAnyAttribute getAnyAttribute();
}
