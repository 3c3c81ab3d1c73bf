/*
 * Stands for a package rather than a class. Its empty name tells InnerBinding to make the
 * anonymous types of global declarations top-level classes in the package "<root>.element", or
 * "element" when there is no root package.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;

/**
 * The binding of a global element or attribute declaration: not a class but the package
 * &lt;root&gt;.element, where the anonymous type of the declaration becomes a top-level class.
 */
public class PackageBinding implements IBinding {

  private final String myPackage;

  /**
   * The cartridge and component are not used, so every global declaration shares the same package.
   */
  public PackageBinding(String aRootPackage, ICartridge aCartridge, IComponent aComponent) {
    myPackage = null == aRootPackage ? "element" : aRootPackage + ".element";
  }

  public String getPackage() {
    return myPackage;
  }

  public String getName(char aSeparator) {
    return "";
  }
}
