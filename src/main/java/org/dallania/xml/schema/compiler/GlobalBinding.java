/*
 * Names the top-level generated class of a global component. It takes the "name" binding attribute
 * or else the component's XML name, turns it into a class name through InnerBinding.className, and
 * chooses the package.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.schema.cmp.AttrGroupDecl;
import org.dallania.xml.schema.cmp.ModelGroup;

/**
 * The binding of a named type, model group or attribute group: a top-level class
 * &lt;prefix&gt;&lt;Name&gt;&lt;suffix&gt; in the root package, in its subpackage "_redefined" for
 * a redefined original. The local binding attribute "name" replaces the XML name.
 */
public class GlobalBinding implements IBinding {

  private final String myPackage;
  private final String myName;

  public GlobalBinding(String aRootPackage, ICartridge aCartridge, IComponent aComponent) {
    // The local binding attribute takes precedence, so a class can be renamed without changing the
    // schema name.
    String name = aComponent.getLocalStringBindingAttribute("name");
    if (null == name) {
      name = componentName(aComponent);
    }
    // Shares its naming with InnerBinding, so the cartridge prefix and suffix apply the same way
    // to global and inner classes.
    myName = InnerBinding.className(aCartridge, aComponent, name);
    // A type whose instance type is another component is treated as a redefined original. Model
    // groups and attribute groups never count as redefined here.
    boolean redefined = aComponent instanceof IAnyType && ((IAnyType) aComponent).getInstanceType() != aComponent;
    // A null root package stays null even for a redefined type, so no "_redefined" package is
    // formed then.
    myPackage = redefined && null != aRootPackage ? aRootPackage + "._redefined" : aRootPackage;
  }

  public String getPackage() {
    return myPackage;
  }

  public String getName(char aSeparator) {
    // The separator is not used, because a top-level class has no enclosing class to join.
    return myName;
  }

  private static String componentName(IComponent aComponent) {
    if (aComponent instanceof IAnyType) {
      return ((IAnyType) aComponent).getName();
    }
    if (aComponent instanceof ModelGroup) {
      return ((ModelGroup) aComponent).getName();
    }
    // Any component that is neither a type nor a model group is cast to AttrGroupDecl, so a
    // component of another kind throws ClassCastException.
    return ((AttrGroupDecl) aComponent).getName();
  }
}
