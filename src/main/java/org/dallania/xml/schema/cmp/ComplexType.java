package org.dallania.xml.schema.cmp;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A complex type: with complex content (ComplexTypeCC) or simple content (ComplexTypeSC).
 */
public abstract class ComplexType extends AnyType {

  private final Set myBlockTypes;
  private final boolean myIsExtension;

  /**
   * @param aBlockTypes the FinalType values substitution must not use; null means none
   * @param anIsExtension true when derived by extension, false by restriction
   */
  protected ComplexType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes,
      Set aBlockTypes, boolean anIsAbstract, boolean anIsExtension) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, anIsAbstract);
    myBlockTypes = null == aBlockTypes ? Collections.EMPTY_SET : aBlockTypes;
    myIsExtension = anIsExtension;
  }

  public boolean isExtension() {
    return myIsExtension;
  }

  /**
   * Returns true when the block set of this type holds aFinalType.
   */
  public boolean isBlocked(FinalType aFinalType) {
    return myBlockTypes.contains(aFinalType);
  }

  public boolean isComplex() {
    return true;
  }

  /**
   * Adds the XPath methods of aDorriMex (name to IXPathMethod), e.g. those of the base type.
   */
  public void addDorriMex(Map aDorriMex) {
    myDorriMex.putAll(aDorriMex);
  }

  /**
   * Returns the method of the same name added before, which aMethod replaces, or null.
   */
  public IXPathMethod addXPathMethod(XPathMethod aMethod) {
    return (IXPathMethod) myDorriMex.put(aMethod.getName(), aMethod);
  }
}
