/*
 * Matches a choice by trying each particle in order and keeping the first that succeeds together
 * with the rest of the content; getRange combines what the alternatives allow for one element
 * name.
 */
package org.dallania.xml.schema.cmp;

import java.util.Iterator;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A choice: one of its particles.
 */
public class ChoiceDecl extends ModelGroup {
  private static final IRange ABSENT = new Range(0, 0);

  public ChoiceDecl(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    super(aSource, aNamespace, aName, aRange);
  }

  boolean matchOnce(Matcher aMatcher, int aPos, Next aNext) {
    for (Iterator i = getParticles().iterator(); i.hasNext();) {
      if (((Particle) i.next()).match(aMatcher, aPos, 0, aNext)) {
        return true;
      }
    }
    return false;
  }

  IRange getRange(IRef aRef) {
    IRange res = null;
    boolean found = false;
    for (Iterator i = getParticles().iterator(); i.hasNext();) {
      IRange range = ((Particle) i.next()).getRange(aRef);
      found |= null != range;
      // An alternative that does not mention aRef contributes the empty range 0..0 to the
      // combination rather than being skipped.
      range = null == range ? ABSENT : range;
      res = null == res ? range : either(res, range);
    }
    // Null when no alternative mentions aRef; otherwise the combined range is multiplied by the
    // choice's own range.
    return found ? multiply(res, getRange()) : null;
  }
}
