/*
 * Matches a sequence by chaining its particles through continuations. Particle i is matched with a
 * continuation that starts particle i+1 at each end position it reaches, and after the last
 * particle the outer continuation takes over.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A sequence: its particles in order.
 */
public class SequenceDecl extends ModelGroup {
  public SequenceDecl(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    super(aSource, aNamespace, aName, aRange);
  }

  boolean matchOnce(Matcher aMatcher, int aPos, Next aNext) {
    return matchFrom(0, aMatcher, aPos, aNext);
  }

  private boolean matchFrom(final int anIndex, final Matcher aMatcher, int aPos, final Next aNext) {
    // An empty sequence passes aPos straight on, matching nothing.
    if (anIndex == getParticles().size()) {
      return aNext.at(aPos);
    }
    // The occurrence count starts at 0 for each particle on every pass through the sequence.
    return get(anIndex).match(aMatcher, aPos, 0, new Next() {
      public boolean at(int aNewPos) {
        return matchFrom(anIndex + 1, aMatcher, aNewPos, aNext);
      }
    });
  }
}
