/*
 * Passes true for multiplicity to IdConstraint; the no-argument form gives a null attribute and
 * source.
 */
package org.dallania.xml.schema.constraint;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IAttrRefOrDecl;

/**
 * A list of IDs: each registers the element's data.
 */
public class IdsConstraint extends IdConstraint {
  public IdsConstraint() {
    this(null, null);
  }

  public IdsConstraint(IAttrRefOrDecl anAttribute, ISourceInfo aSource) {
    super(anAttribute, aSource, true);
  }
}
