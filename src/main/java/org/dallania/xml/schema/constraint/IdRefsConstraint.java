/*
 * Passes true for multiplicity, so with an attribute the type becomes ID_REFS; the key still
 * follows the attribute as in IdRefConstraint.
 */
package org.dallania.xml.schema.constraint;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IAttrRefOrDecl;

/**
 * An IDREFS: resolves each item, in order.
 */
public class IdRefsConstraint extends IdRefConstraint {
  public IdRefsConstraint() {
    this(null, null);
  }

  public IdRefsConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource) {
    super(anAttribute, aSource, true);
  }
}
