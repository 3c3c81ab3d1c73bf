/*
 * Checks that a complex content restriction allows no more occurrences of any element than its
 * base. collect flattens each particle tree into a map from element ref to an occurrence range;
 * validateRestriction then compares the base and restricted maps ref by ref with within. The base
 * is collected first, since collecting the restriction maps substitution group members onto heads
 * the base declares.
 */
package org.dallania.xml.schema.element;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.content.IElemGroupDesc;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.ChoiceDecl;
import org.dallania.xml.schema.cmp.ElementDecl;
import org.dallania.xml.schema.cmp.ElementRef;
import org.dallania.xml.schema.cmp.ElementWildcard;

/**
 * Checks of complex type derivations.
 */
public class ComplexTypeDefHelper {
  /**
   * The range of an absent element, so a required base element missing from the restriction fails
   * within.
   */
  private static final IRange NONE = new Range(0, 0);

  /**
   * Checks, leanly, that aRestrictedGroup restricts aBaseGroup (null for empty content): each
   * element's occurrences in the restricted content, [0, 0] when absent, must lie within those in
   * the base. An element the base lacks needs an element wildcard there (namespaces unchecked).
   */
  public static void validateRestriction(IElemGroupDesc aBaseGroup, IElemGroupDesc aRestrictedGroup,
      IConstraintViolations aViolations, IElement aSource) {
    Map base = new LinkedHashMap();
    Map restricted = new LinkedHashMap();
    boolean baseWildcard = null != aBaseGroup && collect(aBaseGroup, base, null);
    if (null != aRestrictedGroup) {
      collect(aRestrictedGroup, restricted, base);
    }
    // Base-only refs are checked too: a base element with range [1, 1] missing from the
    // restriction gets [0, 0] and is reported.
    Set refs = new LinkedHashSet(restricted.keySet());
    refs.addAll(base.keySet());
    for (Iterator i = refs.iterator(); i.hasNext();) {
      IRef ref = (IRef) i.next();
      IRange range = get(restricted, ref);
      IRange baseRange = (IRange) base.get(ref);
      // With a base wildcard, an element the base lacks is accepted whatever its range.
      if (null == baseRange && !baseWildcard) {
        aViolations.add(XmlMessages.invalidRestriction("element " + ref + " is not allowed by the base", aSource));
      } else if (null != baseRange && !within(range, baseRange)) {
        aViolations.add(XmlMessages.invalidRestriction("element " + ref + " may occur " + range
          + " times, the base allows " + baseRange, aSource));
      }
    }
  }

  /**
   * Puts the range of each element in aParticle into aRanges by ref: summed over a sequence or
   * all, the widest over the alternatives of a choice, times the particle's range. Returns true
   * when aParticle holds an element wildcard. An element that aBase (when given) lacks counts as
   * the nearest head of its substitution group that aBase has.
   */
  private static boolean collect(IElemGroupDesc aParticle, Map aRanges, Map aBase) {
    if (aParticle instanceof IElemRefOrDecl) {
      IRef ref = ((IElemRefOrDecl) aParticle).getGlobalRef();
      ElementDecl head = aParticle instanceof ElementRef
        ? ((ElementRef) aParticle).getReferencedDecl().getSubstitutionGroup() : null;
      // If restricted element c has head b, whose head is a, and the base lists only a, c is
      // counted as a; with no matching head it keeps its own ref.
      for (; null != aBase && !aBase.containsKey(ref) && null != head; head = head.getSubstitutionGroup()) {
        ref = aBase.containsKey(head.getGlobalRef()) ? head.getGlobalRef() : ref;
      }
      aRanges.put(ref, aParticle.getRange());
      return false;
    }
    boolean res = aParticle instanceof ElementWildcard;
    Map ranges = new LinkedHashMap();
    boolean first = true;
    // first turns false only after a step, so the first child's ranges are taken as they are, not
    // combined.
    for (Iterator i = aParticle.getParticles().iterator(); i.hasNext(); first = false) {
      Map particleRanges = new LinkedHashMap();
      res |= collect((IElemGroupDesc) i.next(), particleRanges, aBase);
      Set refs = new LinkedHashSet(ranges.keySet());
      refs.addAll(particleRanges.keySet());
      for (Iterator j = refs.iterator(); j.hasNext();) {
        Object ref = j.next();
        IRange r1 = get(ranges, ref);
        IRange r2 = get(particleRanges, ref);
        // A ref missing on one side counts as [0, 0]: in a choice of a [1, 1] and b [1, 1], a
        // becomes [0, 1]; in a sequence of a [1, 1] and a [0, 2], a becomes [1, 3].
        ranges.put(ref, first ? r2 : combine(r1, r2, aParticle instanceof ChoiceDecl));
      }
    }
    IRange outer = aParticle.getRange();
    for (Iterator i = ranges.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      IRange r = (IRange) entry.getValue();
      // Scales by the particle's own range: outer [2, 3] and child [1, 3] give [2, 9]; an
      // unbounded side gives an unbounded max.
      int max = outer.compareMaxOccurs(0) || r.compareMaxOccurs(0) ? 0
        : outer.isUnbounded() || r.isUnbounded() ? Range.UNBOUNDED : outer.getMaxOccurs() * r.getMaxOccurs();
      aRanges.put(entry.getKey(), new Range(outer.getMinOccurs() * r.getMinOccurs(), max));
    }
    return res;
  }

  private static IRange get(Map aRanges, Object aRef) {
    IRange res = (IRange) aRanges.get(aRef);
    return null == res ? NONE : res;
  }

  /**
   * Returns the range of an element occurring in both of two alternatives (anEither) or particles.
   */
  private static IRange combine(IRange aRange1, IRange aRange2, boolean anEither) {
    int min1 = aRange1.getMinOccurs();
    int min2 = aRange2.getMinOccurs();
    int max1 = aRange1.getMaxOccurs();
    int max2 = aRange2.getMaxOccurs();
    return new Range(anEither ? Math.min(min1, min2) : min1 + min2, aRange1.isUnbounded() || aRange2.isUnbounded()
      ? Range.UNBOUNDED : anEither ? Math.max(max1, max2) : max1 + max2);
  }

  private static boolean within(IRange aRange, IRange aBaseRange) {
    // [1, 2] lies within [0, unbounded], but [1, unbounded] does not lie within [0, 5].
    return aRange.getMinOccurs() >= aBaseRange.getMinOccurs() && (aBaseRange.isUnbounded()
      || !aRange.isUnbounded() && aRange.getMaxOccurs() <= aBaseRange.getMaxOccurs());
  }
}
