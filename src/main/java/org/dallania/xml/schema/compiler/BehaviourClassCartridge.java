package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;

/**
 * Writes once the hand-edited abstract behaviour class &lt;Name&gt; of a type with the binding
 * attribute behaviourClass="true": it extends the behaviour class of the nearest ancestor that
 * has one, else the built-in data class, and sits between the base and the type's data class.
 */
public class BehaviourClassCartridge extends BaseCartridge {

  public BehaviourClassCartridge() {
    super("behaviourClass", "", "");
  }

  public IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return isRequested(aComponent) ? new GlobalBinding(aRootPackage, this, aComponent) : null;
  }

  /** Only within a type that has a behaviour class. */
  public IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return null != anOuterBinding && isRequested(aComponent)
      ? new InnerBinding(anOuterBinding, this, aComponent, innerBindingName(aComponent)) : null;
  }

  public IBinding createBuiltInBinding(IComponent aComponent) {
    return null;
  }

  protected String interfaceOrClass() {
    return "class";
  }

  protected boolean doVisitAnyTypeStart(IAnyType aType) {
    writeLn(staticOrPublic() + " abstract " + interfaceOrClass() + " " + getInnerName(aType)
      + extendsBehaviour(aType.getBaseType(), getBinding(aType).getPackage())
      + " implements " + getBehaviourInterfaceCartridge().getUsableFqName(aType) + " {");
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
