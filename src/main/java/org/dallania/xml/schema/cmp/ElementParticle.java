/*
 * Matches one child per occurrence: subclasses decide through matchChild whether a single child
 * fits and record its declaration, while match and matchOnce handle repetition and pass the next
 * position to the continuation.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A particle that matches one child element per occurrence: an element declaration or reference,
 * or an element wildcard. Its occurrences are matched in a loop, so that a long run of children
 * takes no stack frames per child.
 */
abstract class ElementParticle extends Particle {

  ElementParticle(ISourceInfo aSource, IRange aRange) {
    super(aSource, aRange);
  }

  /**
   * Returns true when the child at aPos matches, having given aMatcher its declaration.
   */
  abstract boolean matchChild(Matcher aMatcher, int aPos);

  boolean matchOnce(Matcher aMatcher, int aPos, Next aNext) {
    return matchChild(aMatcher, aPos) && aNext.at(aPos + 1);
  }

  /**
   * Takes as many matching children as the range allows (aCount occurrences are matched already),
   * then hands the positions after them to aNext, the most children first.
   */
  boolean match(Matcher aMatcher, int aPos, int aCount, Next aNext) {
    IRange range = getRange();
    int end = aPos;
    // aCount + end - aPos is the number of occurrences taken so far, so matches made earlier by an
    // enclosing loop count against maxOccurs.
    while ((range.isUnbounded() || aCount + end - aPos < range.getMaxOccurs()) && matchChild(aMatcher, end)) {
      end++;
    }
    // Backtracks from the longest run down to the fewest occurrences still needed: with minOccurs
    // 1, maxOccurs 3, aCount 0 and children a a a b at aPos, three a are taken and aNext is tried
    // at aPos+3, then aPos+2, then aPos+1.
    for (int least = aPos + Math.max(0, range.getMinOccurs() - aCount); end >= least; end--) {
      if (aNext.at(end)) {
        return true;
      }
    }
    return false;
  }
}
