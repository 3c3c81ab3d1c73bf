/*
 * Keeps constraints in insertion order and applies merge rules in add. A constraint already
 * present (by equals) is ignored, and a new attributes constraint replaces any earlier one. A
 * second ID constraint or a second identity constraint of one name is reported to aViolations but
 * still added. shallowCopy lets a derived type start from its base's list without sharing the list
 * itself.
 */
package org.dallania.xml.schema.constraint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.constraint.IIdentityConstraintComponent;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlMessages;

/**
 * The constraints of a type (or the identity constraints of an element), in the order added. A
 * new attributes constraint replaces the one inherited; a second ID attribute and a second
 * identity constraint of one name are reported.
 */
public class Constraints implements IConstraints {
  private final List myConstraints;

  public Constraints() {
    this(new ArrayList());
  }

  private Constraints(List aConstraints) {
    myConstraints = aConstraints;
  }

  public void add(IConstraint aConstraint, IConstraintViolations aViolations, IHasLocation aSource) {
    // Adding an equal constraint again, for example while merging a base's constraints, changes
    // nothing and reports nothing.
    if (myConstraints.contains(aConstraint)) {
      return;
    }
    ConstraintType type = aConstraint.getConstraintType();
    if (ConstraintType.ATTRIBUTES == type) {
      // All earlier attributes constraints are removed before the add, so at most one remains: the
      // newest.
      myConstraints.removeAll(getConstraintList(type));
    } else if (ConstraintType.ID == type && !getConstraintList(type).isEmpty()) {
      // Only ID counts, not IDS. The duplicate is reported and then added anyway, so the list ends
      // up holding two ID constraints.
      aViolations.add(XmlMessages.duplicateIdAttribute(aSource));
    } else if (aConstraint instanceof IIdentityConstraintComponent && null != getIdentityConstraint(((IIdentityConstraintComponent) aConstraint).getName())) {
      aViolations.add(XmlMessages.duplicateIdentityConstraint(((IIdentityConstraintComponent) aConstraint).getName(), aSource));
    }
    myConstraints.add(aConstraint);
  }

  public void add(IConstraints aConstraints, IConstraintViolations aViolations, IHasLocation aSource) {
    for (Iterator i = aConstraints.iterConstraints(); i.hasNext();) {
      // Each constraint goes through the single add, so the same rules apply, with one aSource for
      // all messages.
      add((IConstraint) i.next(), aViolations, aSource);
    }
  }

  public IConstraints shallowCopy() {
    // The copy has its own list but the same constraint objects, so adding to it leaves this list
    // unchanged.
    return new Constraints(new ArrayList(myConstraints));
  }

  public List getConstraintList(ConstraintType aType) {
    // A fresh list on each call. add relies on this when it passes the result to removeAll on its
    // own list.
    List res = new ArrayList();
    for (Iterator i = myConstraints.iterator(); i.hasNext();) {
      IConstraint c = (IConstraint) i.next();
      if (aType == c.getConstraintType()) {
        res.add(c);
      }
    }
    return res;
  }

  public boolean hasConstraint(IConstraint aConstraint) {
    return myConstraints.contains(aConstraint);
  }

  public Iterator iterConstraints() {
    // Iterates the live list. Adding during iteration makes the ArrayList iterator throw
    // ConcurrentModificationException.
    return myConstraints.iterator();
  }

  private IIdentityConstraintComponent getIdentityConstraint(String aName) {
    for (Iterator i = myConstraints.iterator(); i.hasNext();) {
      Object c = i.next();
      if (c instanceof IIdentityConstraintComponent && ((IIdentityConstraintComponent) c).getName().equals(aName)) {
        return (IIdentityConstraintComponent) c;
      }
    }
    return null;
  }
}
