/*
 * Declares an element by namespace and local name, with the type, nillable, abstract, value
 * constraint and substitution group head that the reader sets. As an ElementParticle it matches a
 * child whose name equals its ref, and it answers collectElements and getRange for that one name.
 * ElementRef relies on substitutes so that members of a substitution group can match where the
 * head is referenced.
 */
package org.dallania.xml.schema.cmp;

import java.util.Map;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.schema.constraint.Constraints;

/**
 * An element declaration, global or local. The reader sets type and properties once they are
 * known, and adds identity constraints to getConstraints().
 */
public class ElementDecl extends ElementParticle implements IElemRefOrDecl {
  private final IRef myRef;
  /**
   * Created up front, so getConstraints never returns null.
   */
  private final IConstraints myConstraints = new Constraints();
  private IAnyType myType = null;
  private boolean myIsNillable = false;
  private boolean myIsAbstract = false;
  private String myDefault = null;
  private String myFixed = null;
  private ElementDecl mySubstitutionGroup = null;

  /**
   * @param aNamespace the namespace of the element's name, null or "" for none (an unqualified
   *   local element)
   * @param aRange null for a global declaration
   */
  public ElementDecl(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    super(aSource, aRange);
    myRef = new Ref(aNamespace, aName);
  }

  public String getName() {
    return myRef.getLocalPart();
  }

  public IRef getGlobalRef() {
    return myRef;
  }

  public IAnyType getType() {
    return myType;
  }

  public void setType(IAnyType aType) {
    myType = aType;
  }

  public boolean isNillable() {
    return myIsNillable;
  }

  public void setNillable(boolean anIsNillable) {
    myIsNillable = anIsNillable;
  }

  /**
   * An abstract element never matches itself, only its substitutes do.
   */
  public boolean isAbstract() {
    return myIsAbstract;
  }

  public void setAbstract(boolean anIsAbstract) {
    myIsAbstract = anIsAbstract;
  }

  public String getDefault() {
    // As for attributes, fixed takes precedence: with default "a" and fixed "b" this returns "b".
    return null == myFixed ? myDefault : myFixed;
  }

  public void setDefault(String aDefault) {
    myDefault = aDefault;
  }

  public String getFixed() {
    return myFixed;
  }

  public void setFixed(String aFixed) {
    myFixed = aFixed;
  }

  public IConstraints getConstraints() {
    return myConstraints;
  }

  /**
   * Sets the head of this global element's substitution group.
   */
  public void setSubstitutionGroup(ElementDecl aHead) {
    mySubstitutionGroup = aHead;
  }

  /**
   * Returns the head of this global element's substitution group, or null.
   */
  public ElementDecl getSubstitutionGroup() {
    return mySubstitutionGroup;
  }

  /**
   * Returns true when this element may stand for aHead: it is not abstract and aHead is its head,
   * or the head of its head, and so on.
   */
  boolean substitutes(ElementDecl aHead) {
    if (myIsAbstract) {
      return false;
    }
    // Walks up from this element's head through each head's head, stopping at the end of the chain
    // or when the chain comes back to this element, which ends a loop through it. With C headed by
    // B and B by A, C.substitutes(A) visits B, then A, and returns true. An element never
    // substitutes for itself this way.
    for (ElementDecl head = mySubstitutionGroup; null != head && head != this; head = head.mySubstitutionGroup) {
      if (head == aHead) {
        return true;
      }
    }
    return false;
  }

  boolean matchChild(Matcher aMatcher, int aPos) {
    // A null ref never equals myRef; take is reached only after the name and abstractness allow
    // the match.
    return !myIsAbstract && myRef.equals(aMatcher.refAt(aPos)) && aMatcher.take(aPos, this);
  }

  void collectElements(Map aMap) {
    // The first declaration seen for a name is kept.
    if (!aMap.containsKey(myRef)) {
      aMap.put(myRef, this);
    }
  }

  IRange getRange(IRef aRef) {
    return myRef.equals(aRef) ? getRange() : null;
  }
}
