/*
 * Models the three ways an accessor can be written as a closed set of instances. getMethodVariant
 * maps a binding-attribute value to one of them, and method builds the header for it. The
 * constructor is private and only these three instances exist, so callers compare variants with
 * ==.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.StringUtil;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * How an accessor is written: NORMAL as a public method, NONE not at all, HOOK as a protected
 * method do&lt;Prefix&gt;&lt;Name&gt; whose public counterpart lives in the behaviour class.
 */
public final class MethodVariant {

  public static final MethodVariant NORMAL = new MethodVariant("normal");
  public static final MethodVariant NONE = new MethodVariant("none");
  public static final MethodVariant HOOK = new MethodVariant("hook");

  /**
   * Search order for getMethodVariant. The names must be distinct for the lookup to be
   * unambiguous.
   */
  private static final MethodVariant[] ourVariants = {NORMAL, NONE, HOOK};

  private final String myName;

  private MethodVariant(String aName) {
    myName = aName;
  }

  /**
   * Returns the variant the binding attribute named aMethodKind (e.g. "setter") gives, looked up
   * from aSource outwards, else the variant named aDefaultVariantName.
   */
  public static MethodVariant getMethodVariant(ISourceInfo aSource, String aMethodKind, String aDefaultVariantName) {
    IAttribute attribute = aSource.getBindingAttribute(aMethodKind);
    // A missing attribute falls back to the default name. An unknown name, or a null default,
    // matches nothing and throws IllegalArgumentException.
    String name = null == attribute ? aDefaultVariantName : attribute.getStringValue();
    for (int i = 0; i < ourVariants.length; i++) {
      if (ourVariants[i].myName.equals(name)) {
        return ourVariants[i];
      }
    }
    throw new IllegalArgumentException("unknown method variant '" + name + "' of " + aMethodKind);
  }

  /**
   * Returns the method header up to the parameter list, e.g. "public int getSize".
   */
  public String method(String aReturnType, String aPrefix, String aPropertyName) {
    // Checked only when assertions are enabled. Without them, NONE would produce a public header.
    assert NONE != this;
    String name = StringUtil.firstUpper(aPropertyName);
    if (HOOK == this) {
      // Example: HOOK with "int", "get", "size" gives "protected int doGetSize".
      return "protected " + aReturnType + " do" + StringUtil.firstUpper(aPrefix) + name;
    }
    // NORMAL keeps the prefix as given: "public int getSize".
    return "public " + aReturnType + " " + aPrefix + name;
  }
}
