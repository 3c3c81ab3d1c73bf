/*
 * Matches children against an all group by backtracking over which unused particle comes next,
 * continuing through Next callbacks.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * An all group: each of its particles at most once, in any order.
 */
public class AllDecl extends ModelGroup {
  public AllDecl(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    super(aSource, aNamespace, aName, aRange);
  }

  boolean matchOnce(Matcher aMatcher, int aPos, Next aNext) {
    return matchRest(new boolean[getParticles().size()], aMatcher, aPos, aNext);
  }

  /**
   * Matches one more unused particle (which must consume a child; one of maxOccurs 0 never
   * matches), or ends when the unused ones may be absent.
   */
  private boolean matchRest(final boolean[] aUsed, final Matcher aMatcher, final int aPos, final Next aNext) {
    // Each branch clones aUsed so that a failed choice leaves its siblings unaffected, and
    // requiring aNewPos > aPos stops a particle that consumed nothing from counting. With a
    // (minOccurs 1) and b (minOccurs 0) on children b, a: a fails at 0 and clears canEnd, b
    // matches, a then matches at 1, and at 2 nothing is left unused, so aNext.at(2) decides.
    boolean canEnd = true;
    for (int i = 0; i < aUsed.length; i++) {
      if (!aUsed[i] && get(i).hasElements()) {
        final boolean[] used = (boolean[]) aUsed.clone();
        used[i] = true;
        boolean res = get(i).matchOnce(aMatcher, aPos, new Next() {
          public boolean at(int aNewPos) {
            return aNewPos > aPos && matchRest(used, aMatcher, aNewPos, aNext);
          }
        });
        if (res) {
          return true;
        }
        canEnd &= 0 == get(i).getRange().getMinOccurs();
      }
    }
    return canEnd && aNext.at(aPos);
  }
}
