/*
 * Base of the sequence, choice and all groups: holds the ordered child particles and answers
 * questions about the elements they contain. The range of an element is summed over the children
 * and then scaled by the group's own occurrence range. A group counts as holding elements only
 * when its own range and at least one child both allow it.
 */
package org.dallania.xml.schema.cmp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IElemGroupDesc;

/**
 * A sequence, choice or all with its particles; named when it is a global group.
 */
public abstract class ModelGroup extends Particle {
  private final String myNamespace;
  private final String myName;
  /**
   * getParticles returns this list itself, so changes made through it reach the group.
   */
  private final List myParticles = new ArrayList();

  /**
   * @param aNamespace, aName the name of a global group, null for an anonymous one
   */
  protected ModelGroup(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    super(aSource, aRange);
    myNamespace = aNamespace;
    myName = aName;
  }

  public String getName() {
    return myName;
  }

  /**
   * Returns null for an anonymous group.
   */
  public IRef getGlobalRef() {
    return null == myName ? null : new Ref(myNamespace, myName);
  }

  /**
   * Appends a particle, which must be a Particle.
   */
  public void add(IElemGroupDesc aParticle) {
    // A particle that is not a Particle fails here with a ClassCastException.
    myParticles.add((Particle) aParticle);
  }

  public List getParticles() {
    return myParticles;
  }

  void collectElements(Map aMap) {
    for (Iterator i = myParticles.iterator(); i.hasNext();) {
      ((Particle) i.next()).collectElements(aMap);
    }
  }

  IRange getRange(IRef aRef) {
    IRange res = null;
    for (Iterator i = myParticles.iterator(); i.hasNext();) {
      IRange range = ((Particle) i.next()).getRange(aRef);
      if (null != range) {
        // Example: children giving {1,1} and {0,1} for the same element sum to {1,2}; with the
        // group's range {1,2} the result is {1,4}.
        res = null == res ? range : add(res, range);
      }
    }
    // Null when no child has the element, so absence stays distinct from a range of zero.
    return null == res ? null : multiply(res, getRange());
  }

  boolean hasElements() {
    // A group whose own max is 0 holds nothing whatever its children; an empty group also returns
    // false.
    if (super.hasElements()) {
      for (Iterator i = myParticles.iterator(); i.hasNext();) {
        if (((Particle) i.next()).hasElements()) {
          return true;
        }
      }
    }
    return false;
  }

  Particle get(int anIndex) {
    return (Particle) myParticles.get(anIndex);
  }
}
