/*
 * Generates the behaviour layer for types that opt in: one instance writes interfaces and another
 * abstract classes, chosen by the constructor flag, which also picks the binding attribute and the
 * name prefix. Bindings exist only for requested types, and an inner type gets one only when its
 * outer type has one, so nested output always sits inside an outer file. The class extends
 * whatever extendsBehaviour finds and implements the usable behaviour interface name, which falls
 * back to the data interface.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;

/**
 * Writes once the hand-edited behaviour interface I&lt;Name&gt; or abstract behaviour class
 * &lt;Name&gt; of a type with the binding attribute behaviourInterface or behaviourClass "true".
 * The class extends the behaviour class of the nearest ancestor that has one, else the built-in
 * data class, and sits between the base and the type's data class. The usable name of a type
 * without a behaviour interface is its data interface.
 */
public class BehaviourCartridge extends BaseCartridge {
  private final boolean myIsClass;

  public BehaviourCartridge(boolean anIsClass) {
    super(anIsClass ? "behaviourClass" : "behaviourInterface", anIsClass ? "" : "I", "");
    myIsClass = anIsClass;
  }

  public IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    // Null leaves this cartridge's slot empty in the type's bindings, which makes Compiler skip it
    // and makes getUsableFqName fall back.
    return isRequested(aComponent) ? new GlobalBinding(aRootPackage, this, aComponent) : null;
  }

  /** Only within a type that has one. */
  public IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return null != anOuterBinding && isRequested(aComponent)
      ? new InnerBinding(anOuterBinding, this, aComponent, innerBindingName(aComponent)) : null;
  }

  public IBinding createBuiltInBinding(IComponent aComponent) {
    // Built-in types never get behaviour bindings, so extendsBehaviour falls through to the data
    // class cartridge for them.
    return null;
  }

  public String getUsableFqName(IAnyType aType) {
    // Lets a type without a behaviour interface name its data interface instead, e.g. in the
    // implements clause written for a behaviour class.
    return null == getBinding(aType) ? getDataInterfaceCartridge().getUsableFqName(aType) : super.getUsableFqName(aType);
  }

  protected String interfaceOrClass() {
    return myIsClass ? "class" : "interface";
  }

  protected boolean doVisitAnyTypeStart(IAnyType aType) {
    if (myIsClass) {
      writeLn(staticOrPublic() + " abstract class " + getInnerName(aType)
        + extendsBehaviour(aType.getBaseType(), getBinding(aType).getPackage())
        + " implements " + getBehaviourInterfaceCartridge().getUsableFqName(aType) + " {");
    } else {
      writeLn(staticOrPublic() + " interface " + getInnerName(aType) + " extends "
        + getDataInterfaceCartridge().getUsableFqName(aType) + " {");
    }
    addIndent();
    // Nested types written inside this body then come out static.
    setOuterComponent(aType);
    setNotEmpty();
    return true;
  }

  protected void doVisitAnyTypeEnd(IAnyType aType) {
    removeIndent();
    writeLn("}");
  }
}
