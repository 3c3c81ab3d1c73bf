package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;

/**
 * Writes once the hand-edited behaviour interface I&lt;Name&gt; of a type with the binding
 * attribute behaviourInterface="true". The usable name of any other type is its data interface.
 */
public class BehaviourInterfaceCartridge extends BaseCartridge {

  public BehaviourInterfaceCartridge() {
    super("behaviourInterface", "I", "");
  }

  public IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return isRequested(aComponent) ? new GlobalBinding(aRootPackage, this, aComponent) : null;
  }

  /** Only within a type that has a behaviour interface. */
  public IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return null != anOuterBinding && isRequested(aComponent)
      ? new InnerBinding(anOuterBinding, this, aComponent, innerBindingName(aComponent)) : null;
  }

  public IBinding createBuiltInBinding(IComponent aComponent) {
    return null;
  }

  public String getUsableFqName(IAnyType aType) {
    return null == getBinding(aType) ? getDataInterfaceCartridge().getUsableFqName(aType) : super.getUsableFqName(aType);
  }

  protected String interfaceOrClass() {
    return "interface";
  }

  protected boolean doVisitAnyTypeStart(IAnyType aType) {
    writeLn(staticOrPublic() + " " + interfaceOrClass() + " " + getInnerName(aType) + " extends "
      + getDataInterfaceCartridge().getUsableFqName(aType) + " {");
    addIndent();
    setOuterComponent(aType);
    setNotEmpty();
    return true;
  }

  protected void doVisitAnyTypeEnd(IAnyType aType) {
    removeIndent();
    writeLn("}");
  }
}
