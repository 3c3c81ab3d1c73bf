/*
 * Joins reference and identity constraint for an IDREF or IDREFS attribute, exposing that
 * attribute's declaration.
 */
package org.dallania.xml.core.constraint;

import org.dallania.xml.core.content.IAttrRefOrDecl;

/**
 * The reference constraint of an IDREF or IDREFS attribute.
 */
public interface IIdRefOrIdRefsConstraint extends IReferenceConstraint, IIdentityConstraint {

  IAttrRefOrDecl getAttrRefOrDecl();
}
