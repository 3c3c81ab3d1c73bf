/*
 * Gathers the attributes of a named attribute group, or of one complex type, keyed by global ref
 * in insertion order. Duplicate refs are reported to the caller's violations. Referenced groups
 * are merged in through addGroup, which also narrows the wildcard by intersection.
 */
package org.dallania.xml.schema.cmp;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IAttrGroupDecl;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlMessages;

/**
 * An attribute group: attributes (prohibited ones too, which a restriction uses) and a wildcard.
 * Global when named, else the attributes a complex type declares itself.
 */
public class AttrGroupDecl extends SourceComponent implements IAttrGroupDecl {
  private final String myNamespace;
  private final String myName;
  /**
   * Keys are the attributes' global refs, and LinkedHashMap keeps the order of addition for
   * iterAttributes.
   */
  private final Map myAttributes = new LinkedHashMap();
  private Wildcard myWildcard = null;

  /**
   * @param aNamespace, aName the name of a global group, null for a type's own attributes
   */
  public AttrGroupDecl(ISourceInfo aSource, String aNamespace, String aName) {
    super(aSource);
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
    // Builds a new Ref on each call; myNamespace is used as given, possibly null.
    return null == myName ? null : new Ref(myNamespace, myName);
  }

  /**
   * Adds an attribute; a second one of the same ref is reported.
   */
  public void add(IAttrRefOrDecl anAttribute, IConstraintViolations aViolations) {
    // The same object added twice, for instance through two nested groups, is ignored silently; a
    // different object with that ref is reported, and the first one stays.
    Object previous = myAttributes.get(anAttribute.getGlobalRef());
    if (null == previous) {
      myAttributes.put(anAttribute.getGlobalRef(), anAttribute);
    } else if (previous != anAttribute) {
      aViolations.add(XmlMessages.duplicateAttribute(String.valueOf(anAttribute.getGlobalRef()), anAttribute));
    }
  }

  /**
   * Adds the attributes of a referenced group; its wildcard is intersected with this one's.
   */
  public void addGroup(AttrGroupDecl aGroup, IConstraintViolations aViolations) {
    // Attributes go through the same duplicate check as direct additions, and then the group's
    // wildcard is merged.
    for (Iterator i = aGroup.iterAttributes(); i.hasNext();) {
      add((IAttrRefOrDecl) i.next(), aViolations);
    }
    setWildcard(aGroup.myWildcard);
  }

  /**
   * Sets the own wildcard (anyAttribute), intersected with those of the groups added.
   */
  public void setWildcard(Wildcard aWildcard) {
    // A null argument keeps the current wildcard; otherwise the result of aWildcard.intersect with
    // the current one, which may still be null, replaces it.
    myWildcard = null == aWildcard ? myWildcard : aWildcard.intersect(myWildcard);
  }

  /**
   * Returns null when there is no wildcard.
   */
  public Wildcard getWildcard() {
    return myWildcard;
  }

  /**
   * Yields the attributes (IAttrRefOrDecl) in the order they were added.
   */
  public Iterator iterAttributes() {
    return myAttributes.values().iterator();
  }
}
