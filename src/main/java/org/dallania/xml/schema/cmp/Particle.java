/*
 * Matches child elements against a content model by backtracking with continuations, and does the
 * range arithmetic for element occurrence counts. match repeats matchOnce greedily up to
 * maxOccurs. It hands each end position to a continuation that tries one more occurrence, and once
 * minOccurs is reached it falls back to passing the position to the outer continuation. Subclasses
 * supply matchOnce, element collection and per-element ranges.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IElemGroupDesc;

/**
 * A particle of a content model with its range. Matching is by backtracking: a particle matches
 * the children from a position on and hands each possible end position to a continuation.
 */
public abstract class Particle extends SourceComponent implements IElemGroupDesc {
  /**
   * A continuation: matches the rest of the model from a position on.
   */
  interface Next {
    boolean at(int aPos);
  }

  private final IRange myRange;

  /**
   * @param aRange null for a global declaration
   */
  protected Particle(ISourceInfo aSource, IRange aRange) {
    super(aSource);
    // A missing range means exactly once.
    myRange = null == aRange ? Range.ONE : aRange;
  }

  public IRange getRange() {
    return myRange;
  }

  public List getParticles() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Only model groups have particles.
   */
  public void add(IElemGroupDesc aParticle) {
    throw new UnsupportedOperationException("not a model group");
  }

  /**
   * Matches aCount and more occurrences from aPos on, then aNext; more occurrences are tried
   * first, and an occurrence beyond minOccurs must consume a child.
   */
  boolean match(final Matcher aMatcher, final int aPos, final int aCount, final Next aNext) {
    // Example with range {1,2}, position 3 and count 0: one occurrence is tried first, and its
    // continuation may try a second with count 1. Only when that path fails, and the count is at
    // least 1, does aNext get position 3 unchanged.
    if (myRange.isUnbounded() || aCount < myRange.getMaxOccurs()) {
      boolean res = matchOnce(aMatcher, aPos, new Next() {
        public boolean at(int aNewPos) {
          // An occurrence that consumed nothing is accepted only while still below minOccurs;
          // otherwise a particle that matches empty with an unbounded range would recurse forever.
          return (aNewPos > aPos || aCount < myRange.getMinOccurs()) && match(aMatcher, aNewPos, aCount + 1, aNext);
        }
      });
      if (res) {
        return true;
      }
    }
    // Reached when the extra occurrence failed or the max was reached; below minOccurs the match
    // fails here.
    return aCount >= myRange.getMinOccurs() && aNext.at(aPos);
  }

  abstract boolean matchOnce(Matcher aMatcher, int aPos, Next aNext);

  /**
   * Puts the element declarations and references of this particle into aMap by ref, keeping the
   * first one of a ref.
   */
  abstract void collectElements(Map aMap);

  /**
   * Returns the summed range of the element aRef in this particle, or null when absent.
   */
  abstract IRange getRange(IRef aRef);

  /**
   * Returns true when this particle can hold an element.
   */
  boolean hasElements() {
    return !myRange.compareMaxOccurs(0);
  }

  static IRange add(IRange aRange1, IRange aRange2) {
    // Example: {1,2} plus {0,unbounded} gives {1,unbounded}; unbounded wins over any sum.
    return new Range(aRange1.getMinOccurs() + aRange2.getMinOccurs(),
      aRange1.isUnbounded() || aRange2.isUnbounded() ? Range.UNBOUNDED : aRange1.getMaxOccurs() + aRange2.getMaxOccurs());
  }

  static IRange multiply(IRange aRange1, IRange aRange2) {
    // A zero max in either factor is tested before unbounded, so 0 times unbounded gives 0; e.g.
    // {1,2} times {2,unbounded} gives {2,unbounded}.
    int max = aRange1.compareMaxOccurs(0) || aRange2.compareMaxOccurs(0) ? 0
      : aRange1.isUnbounded() || aRange2.isUnbounded() ? Range.UNBOUNDED : aRange1.getMaxOccurs() * aRange2.getMaxOccurs();
    return new Range(aRange1.getMinOccurs() * aRange2.getMinOccurs(), max);
  }

  /**
   * Returns the range of one of two alternatives: the smaller min, the larger max.
   */
  static IRange either(IRange aRange1, IRange aRange2) {
    // Example: {1,1} or {0,3} gives {0,3}.
    return new Range(Math.min(aRange1.getMinOccurs(), aRange2.getMinOccurs()),
      aRange1.isUnbounded() || aRange2.isUnbounded() ? Range.UNBOUNDED : Math.max(aRange1.getMaxOccurs(), aRange2.getMaxOccurs()));
  }
}
