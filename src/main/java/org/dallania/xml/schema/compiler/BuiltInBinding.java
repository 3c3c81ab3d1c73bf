/*
 * Names a built-in schema type's runtime class from a fixed package, a prefix, the type name with
 * its first letter upper-cased, and a suffix, all computed once in the constructor. The name has
 * no outer parts, so getName ignores the separator.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.base.StringUtil;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;

/**
 * The binding of a built-in type: the runtime's class or interface
 * &lt;prefix&gt;&lt;XsdName&gt;&lt;suffix&gt; in the given package, e.g. IDREFData or IIntData.
 */
public class BuiltInBinding implements IBinding {

  private final String myPackage;
  private final String myName;

  public BuiltInBinding(IComponent aComponent, String aPackage, String aNamePrefix, String aNameSuffix) {
    String name = ((IAnyType) aComponent).getName();
    // NOTATION values are QNames and share their data classes.
    if ("NOTATION".equals(name)) {
      name = "QName";
    }
    myPackage = aPackage;
    myName = aNamePrefix + StringUtil.firstUpper(name) + aNameSuffix;
  }

  public String getPackage() {
    return myPackage;
  }

  public String getName(char aSeparator) {
    return myName;
  }
}
