/*
 * Names a generated class relative to its parent binding. The package is always the parent's, and
 * the name is the parent's name joined with this one, except under a PackageBinding, where the
 * class is top-level.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.base.StringUtil;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;

/**
 * The binding of an anonymous type: a class nested in its parent's class, or a top-level class
 * when the parent is a PackageBinding.
 */
public class InnerBinding implements IBinding {

  private final IBinding myParent;
  private final String myName;

  public InnerBinding(IBinding aParent, ICartridge aCartridge, IComponent aComponent, String aBindingName) {
    myParent = aParent;
    // The class name is fixed at construction. Only the joining with the parent is done on each
    // call.
    myName = className(aCartridge, aComponent, aBindingName);
  }

  /**
   * Returns the cartridge's prefix, aName as a Java identifier with a capital, and its suffix.
   */
  static String className(ICartridge aCartridge, IComponent aComponent, String aName) {
    // Example: with prefix "I", suffix "Data" and name "order", left unchanged by
    // toJavaIdentifier, the result is "IOrderData".
    return aCartridge.getNamePrefix(aComponent) + StringUtil.firstUpper(StringUtil.toJavaIdentifier(aName))
      + aCartridge.getNameSuffix(aComponent);
  }

  public IBinding getParent() {
    return myParent;
  }

  public String getPackage() {
    return myParent.getPackage();
  }

  public String getName(char aSeparator) {
    // Recursive, so deeper nesting yields a chain. With '.', a parent "IOrderData" and this
    // "IItemData" give "IOrderData.IItemData". Under a PackageBinding the result is just
    // "IItemData".
    return myParent instanceof PackageBinding ? myName : myParent.getName(aSeparator) + aSeparator + myName;
  }
}
