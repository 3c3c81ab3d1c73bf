/*
 * Holds the shared state of one backtracking match of a parent's child refs: the refs, the global
 * element store, the declaration chosen for each child and the furthest position examined.
 * Particles read children through refAt and record their choices with take. The matcher itself is
 * the last continuation and succeeds only once every child is consumed.
 */
package org.dallania.xml.schema.cmp;

import java.util.List;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.content.IElemRefOrDecl;

/**
 * The state of one match of child elements against a content model; as a continuation it
 * accepts the end of the children.
 */
class Matcher implements Particle.Next {
  private final List myRefs;
  private final IComponentStore myElements;
  private final IElemRefOrDecl[] myResult;
  private int myFurthest = 0;

  Matcher(List aRefs, IComponentStore anElements) {
    myRefs = aRefs;
    myElements = anElements;
    // One slot per child, filled by take; it is sized once from the list, so the refs must not
    // change during a match.
    myResult = new IElemRefOrDecl[aRefs.size()];
  }

  /**
   * Returns the ref of the child at aPos, null past the last.
   */
  IRef refAt(int aPos) {
    // Tracks the furthest position looked at, even past the end, so a failed match can tell how
    // far it got.
    myFurthest = Math.max(myFurthest, aPos);
    return aPos < myRefs.size() ? (IRef) myRefs.get(aPos) : null;
  }

  /**
   * Returns the global element declaration of aRef, or null.
   */
  IComponent lookup(IRef aRef) {
    // A null store means no global element can be found.
    return null == myElements ? null : myElements.getComponent(aRef);
  }

  /**
   * Records aDecl as the declaration of the child at aPos; returns true.
   */
  boolean take(int aPos, IElemRefOrDecl aDecl) {
    myResult[aPos] = aDecl;
    // Always true, so a call can be chained with && into the continuation.
    return true;
  }

  public boolean at(int aPos) {
    myFurthest = Math.max(myFurthest, aPos);
    return aPos == myRefs.size();
  }

  int getFurthest() {
    return myFurthest;
  }

  IElemRefOrDecl[] getResult() {
    return myResult;
  }
}
