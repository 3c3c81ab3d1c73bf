/*
 * Builds the attribute model of a derived type in a fixed order: extend or restrict on the base's
 * model returns a new model, setAttrGroupDecl supplies the derived type's own attributes, and
 * completeDerivedModel then joins the two, with problems going to aViolations. Lookups are by IRef
 * afterwards.
 */
package org.dallania.xml.core.cmp;

import java.util.Iterator;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.content.IAttrGroupDecl;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * The attributes a type allows.
 */
public interface IAttributesModel {

  /**
   * Returns a new model for aDerivedType that extends this one.
   */
  IAttributesModel extend(IAnyType aDerivedType);

  /**
   * Returns a new model for aDerivedType that restricts this one.
   */
  IAttributesModel restrict(IAnyType aDerivedType);

  /**
   * Sets the attributes the derived type declares itself.
   */
  void setAttrGroupDecl(IAttrGroupDecl anAttrGroupDecl);

  /**
   * Joins the base's attributes with the own ones, once setAttrGroupDecl was called.
   */
  void completeDerivedModel(IConstraintViolations aViolations);

  /**
   * Yields each attribute (IAttrRefOrDecl).
   */
  Iterator iterAttributes();

  /**
   * Returns null when there is no such attribute.
   */
  IAttrRefOrDecl getAttrRefOrDecl(IRef aRef);

  /**
   * matchesWildcard answers separately for attributes that the wildcard would let in.
   */
  boolean hasAttribute(IRef aRef);

  /**
   * Returns true when the attribute wildcard allows an attribute of this ref.
   */
  boolean matchesWildcard(IRef aRef);
}
