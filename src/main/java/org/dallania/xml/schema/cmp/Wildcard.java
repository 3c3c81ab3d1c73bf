/*
 * Models a wildcard's namespace constraint as a set plus a negation flag: with the flag off the
 * set lists the allowed namespaces, and with it on the set lists the excluded ones. The public
 * constructor turns the namespace attribute into that form, and allows tests a namespace against
 * it. union and intersect both go through combine, which builds a new instance through the private
 * constructor around a fresh unmodifiable set. Instances never change after construction, and
 * combined wildcards take the receiver's processContents.
 */
package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A wildcard (anyAttribute, or the namespace part of any): which namespaces it allows and how
 * matched items are processed. The namespaces are kept as a set, allowed or (negated) excluded;
 * "" stands for no namespace, and ##any is the negated empty set.
 */
public class Wildcard extends SourceComponent {
  public static final String STRICT = "strict";
  public static final String LAX = "lax";
  public static final String SKIP = "skip";

  /**
   * True when myNamespaces lists excluded rather than allowed namespaces.
   */
  private final boolean myIsNegated;
  private final Set myNamespaces;
  private final String myProcessContents;

  /**
   * @param aNamespace the namespace attribute: ##any (also for null), ##other, or a list of URIs,
   *   ##targetNamespace and ##local
   * @param aProcessContents strict (also for null), lax or skip
   */
  public Wildcard(ISourceInfo aSource, String aTargetNamespace, String aNamespace, String aProcessContents) {
    super(aSource);
    // A null target namespace becomes "", so ##targetNamespace and ##other then both refer to the
    // no-namespace entry.
    String tns = null == aTargetNamespace ? "" : aTargetNamespace;
    myProcessContents = null == aProcessContents ? STRICT : aProcessContents;
    myNamespaces = new HashSet();
    // An empty set with the flag on makes allows true for every namespace; the keywords are
    // matched after trimming.
    if (null == aNamespace || "##any".equals(aNamespace.trim())) {
      myIsNegated = true;
    } else if ("##other".equals(aNamespace.trim())) {
      // ##other excludes both the target namespace and no namespace; with no target namespace both
      // are "" and the set holds a single entry.
      myIsNegated = true;
      myNamespaces.add(tns);
      myNamespaces.add("");
    } else {
      myIsNegated = false;
      // The list is split on whitespace and duplicates collapse in the set; an empty or blank
      // attribute yields an allowed empty set that allows nothing.
      StringTokenizer st = new StringTokenizer(aNamespace);
      while (st.hasMoreTokens()) {
        String ns = st.nextToken();
        // With target namespace urn:a, the list "##targetNamespace ##local urn:b" gives the
        // allowed set {urn:a, "", urn:b}.
        myNamespaces.add("##targetNamespace".equals(ns) ? tns : "##local".equals(ns) ? "" : ns);
      }
    }
  }

  /**
   * Used only by combine; it keeps the given set as is, so combine passes a fresh unmodifiable
   * one.
   */
  private Wildcard(Wildcard aModel, boolean anIsNegated, Set aNamespaces) {
    super(aModel);
    myIsNegated = anIsNegated;
    myNamespaces = aNamespaces;
    myProcessContents = aModel.myProcessContents;
  }

  public String getProcessContents() {
    return myProcessContents;
  }

  /**
   * Returns true when an item of this namespace ("" or null for none) is allowed.
   */
  public boolean allows(String aNamespace) {
    // XOR of flag and membership: for ##other with target urn:a, allows("urn:a") is true != true,
    // so false, and allows("urn:b") is true != false, so true.
    return myIsNegated != myNamespaces.contains(null == aNamespace ? "" : aNamespace);
  }

  /**
   * Returns the wildcard allowing what this one or anOther allows (this one for a null anOther),
   * with this one's processContents.
   */
  public Wildcard union(Wildcard anOther) {
    return combine(anOther, true);
  }

  /**
   * Returns the wildcard allowing what both this one and anOther allow (this one for a null
   * anOther), with this one's processContents.
   */
  public Wildcard intersect(Wildcard anOther) {
    return combine(anOther, false);
  }

  private Wildcard combine(Wildcard anOther, boolean anIsUnion) {
    if (null == anOther) {
      return this;
    }
    Set res = new HashSet(myNamespaces);
    boolean negated = myIsNegated;
    if (myIsNegated == anOther.myIsNegated) {
      // both allowed sets: union/intersection; both excluded sets: the dual
      if (anIsUnion != myIsNegated) {
        res.addAll(anOther.myNamespaces);
      } else {
        // Union of two excluded sets {a,b} and {b,c} keeps only {b}, since anything excluded by
        // just one of them is allowed by the other.
        res.retainAll(anOther.myNamespaces);
      }
    } else {
      // one excluded set N, one allowed set P: union excludes N - P, intersection allows P - N
      Set other = anOther.myNamespaces;
      // Makes res the allowed set P and other the excluded set N for an intersection, and the
      // reverse for a union; e.g. intersecting ##other for urn:a (excluded {urn:a, ""}) with
      // allowed {urn:a, urn:b} gives allowed {urn:b}.
      if (myIsNegated != anIsUnion) {
        res = new HashSet(other);
        other = myNamespaces;
      }
      res.removeAll(other);
      negated = anIsUnion;
    }
    return new Wildcard(this, negated, Collections.unmodifiableSet(res));
  }
}
