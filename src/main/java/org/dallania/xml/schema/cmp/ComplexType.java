/*
 * Base of complex types, keeping the derivation kind and adding XPath methods to the inherited
 * name-to-method map myXPathMethods, where a later entry for a name replaces the earlier one.
 */
package org.dallania.xml.schema.cmp;

import java.util.Map;
import java.util.Set;

import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A complex type: with complex content (ComplexTypeCC) or simple content (ComplexTypeSC).
 */
public abstract class ComplexType extends AnyType {

  private final boolean myIsExtension;

  /**
   * @param aBlockTypes the block set read from the schema; instances are not checked against it
   * @param anIsExtension true when derived by extension, false by restriction
   */
  protected ComplexType(ISourceInfo aSource, String aNamespace, String aName, String aRole, Set aFinalTypes,
      Set aBlockTypes, boolean anIsAbstract, boolean anIsExtension) {
    super(aSource, aNamespace, aName, aRole, aFinalTypes, anIsAbstract);
    myIsExtension = anIsExtension;
  }

  public boolean isExtension() {
    return myIsExtension;
  }

  public boolean isComplex() {
    return true;
  }

  /**
   * Adds the XPath methods of anXPathMethods (name to IXPathMethod), e.g. those of the base type.
   */
  public void addXPathMethods(Map anXPathMethods) {
    // Entries whose name is already present are replaced, so adding the base's methods after a
    // type's own would overwrite them; add the base's first.
    myXPathMethods.putAll(anXPathMethods);
  }

  /**
   * Returns the method of the same name added before, which aMethod replaces, or null.
   */
  public IXPathMethod addXPathMethod(XPathMethod aMethod) {
    return (IXPathMethod) myXPathMethods.put(aMethod.getName(), aMethod);
  }
}
