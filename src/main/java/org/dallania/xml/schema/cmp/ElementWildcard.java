/*
 * Matches any child whose namespace the wrapped Wildcard allows, recording the child's global
 * declaration as found through the matcher. It names no element, so collectElements adds nothing
 * and getRange is null for every name, which ChoiceDecl counts as the empty range.
 */
package org.dallania.xml.schema.cmp;

import java.util.Map;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * An element wildcard (any). A matched element gets its global declaration unless
 * processContents is skip; strict requires one.
 */
public class ElementWildcard extends ElementParticle {
  private final Wildcard myWildcard;

  /**
   * @see Wildcard#Wildcard(ISourceInfo, String, String, String)
   */
  public ElementWildcard(ISourceInfo aSource, String aTargetNamespace, String aNamespace, String aProcessContents, IRange aRange) {
    super(aSource, aRange);
    myWildcard = new Wildcard(aSource, aTargetNamespace, aNamespace, aProcessContents);
  }

  boolean matchChild(Matcher aMatcher, int aPos) {
    IRef ref = aMatcher.refAt(aPos);
    if (null == ref || !myWildcard.allows(ref.getNamespace())) {
      return false;
    }
    ElementDecl decl = null;
    // Skip records no declaration; lax records one when the lookup finds an ElementDecl and null
    // otherwise; strict fails the child without one.
    if (!Wildcard.SKIP.equals(myWildcard.getProcessContents())) {
      IComponent c = aMatcher.lookup(ref);
      decl = c instanceof ElementDecl ? (ElementDecl) c : null;
      if (null == decl && Wildcard.STRICT.equals(myWildcard.getProcessContents())) {
        return false;
      }
    }
    return aMatcher.take(aPos, decl);
  }

  void collectElements(Map aMap) {
  }

  IRange getRange(IRef aRef) {
    return null;
  }
}
