/*
 * Declares an attribute by namespace and local name, kept together as one IRef that
 * AttributesModel uses as its map key; the type stays null until setType is called.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;

/**
 * An attribute declaration, global or local.
 */
public class AttributeDecl extends AttrRefOrDecl {
  private final IRef myRef;
  private IAnyType myType = null;

  /**
   * @param aNamespace null or "" for none (an unqualified local attribute)
   */
  public AttributeDecl(ISourceInfo aSource, String aNamespace, String aName) {
    super(aSource);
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
}
