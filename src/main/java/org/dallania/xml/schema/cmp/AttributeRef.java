/*
 * Stands for a global attribute declaration under a use of its own: name, ref and type always come
 * from the declaration, while a default or fixed value given on the reference overrides the
 * declaration's.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.type.IAnyType;

/**
 * A reference to a global attribute declaration, with its own use and, when given, its own value
 * constraint.
 */
public class AttributeRef extends AttrRefOrDecl {
  private final IAttrRefOrDecl myDecl;

  public AttributeRef(ISourceInfo aSource, IAttrRefOrDecl aDecl) {
    super(aSource);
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

  public String getDefault() {
    String res = super.getDefault();
    // The order is own fixed, then own default, then the declaration's getDefault: a reference
    // with default "x" over a declaration fixed to "y" returns "x".
    return null == res ? myDecl.getDefault() : res;
  }

  public String getFixed() {
    String res = super.getFixed();
    return null == res ? myDecl.getFixed() : res;
  }

  ISourceInfo getReferencedDecl() {
    return myDecl;
  }
}
