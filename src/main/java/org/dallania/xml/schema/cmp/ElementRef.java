/*
 * Refers to a global ElementDecl and forwards all its properties to it, keeping only its own
 * range. A child matches when it has the declaration's name, or when the matcher finds a global
 * ElementDecl under the child's name that substitutes for it; collectElements and getRange know
 * only the referenced name.
 */
package org.dallania.xml.schema.cmp;

import java.util.Map;

import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.type.IAnyType;

/**
 * A reference to a global element declaration, with its own range. It also matches the members
 * of the declaration's substitution group.
 */
public class ElementRef extends ElementParticle implements IElemRefOrDecl {
  private final ElementDecl myDecl;

  public ElementRef(ISourceInfo aSource, ElementDecl aDecl, IRange aRange) {
    super(aSource, aRange);
    myDecl = aDecl;
  }

  public String getName() {
    return myDecl.getName();
  }

  public IRef getGlobalRef() {
    return myDecl.getGlobalRef();
  }

  public IAnyType getType() {
    return myDecl.getType();
  }

  public boolean isNillable() {
    return myDecl.isNillable();
  }

  public String getDefault() {
    return myDecl.getDefault();
  }

  public String getFixed() {
    return myDecl.getFixed();
  }

  public IConstraints getConstraints() {
    return myDecl.getConstraints();
  }

  public ElementDecl getReferencedDecl() {
    return myDecl;
  }

  boolean matchChild(Matcher aMatcher, int aPos) {
    IRef ref = aMatcher.refAt(aPos);
    if (null == ref) {
      return false;
    }
    if (ref.equals(getGlobalRef())) {
      // An abstract head is never matched by its own name; the reference itself, not the
      // declaration, is recorded for the child.
      return !myDecl.isAbstract() && aMatcher.take(aPos, this);
    }
    IComponent substitute = aMatcher.lookup(ref);
    // The substitute's own declaration is recorded for the child, not this reference; a name that
    // looks up to any other kind of component fails.
    return substitute instanceof ElementDecl && ((ElementDecl) substitute).substitutes(myDecl)
      && aMatcher.take(aPos, (ElementDecl) substitute);
  }

  void collectElements(Map aMap) {
    if (!aMap.containsKey(getGlobalRef())) {
      aMap.put(getGlobalRef(), this);
    }
  }

  IRange getRange(IRef aRef) {
    // Substitutes' names give null here, even though they can match.
    return getGlobalRef().equals(aRef) ? getRange() : null;
  }
}
