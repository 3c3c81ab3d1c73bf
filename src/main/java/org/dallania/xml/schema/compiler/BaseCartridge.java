/*
 * Holds what the four generators made together by createCartridges share: each knows its own
 * number, which indexes every type's bindings array, and knows the whole array, so one cartridge
 * can look up names in another. For each file it buffers text with a tab indent level and records
 * whether anything worth writing was produced. It also keeps a stack of outer components, so that
 * visitAnyTypeEnd restores the enclosing type after a nested one. Global attribute and element
 * declarations get package bindings, global groups get global bindings, and inner declarations
 * reuse the outer binding. Subclasses supply the start and end text of each type.
 */
package org.dallania.xml.schema.compiler;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.dallania.message.IMessage;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * Common part of the cartridges: naming, the peers, the bindings every cartridge gives alike and
 * the indent-aware writer of one generated file. A file is written by beginFile, then
 * visitAnyTypeStart/End of its type with the pairs of its nested types in between; the text is
 * then getGeneratedCode(). By default a file is written once and then edited by hand.
 */
public abstract class BaseCartridge implements ICartridge, IFileInfo {

  private final String myAttributePrefix;
  private final String myNamePrefix;
  private final String myNameSuffix;
  /**
   * Index of this cartridge in the peer array and in every getBindings() array; set only by
   * createCartridges, which must run before any peer lookup.
   */
  private int myCartridgeNo;
  private BaseCartridge[] myCartridges;

  /**
   * Per-file output state; beginFile resets all of it.
   */
  private StringBuffer myCode = new StringBuffer();
  private int myIndent = 0;
  /**
   * Set by subclasses through setNotEmpty; Compiler writes no file while it stays false.
   */
  private boolean myNotEmpty = false;
  private IComponent myOuterComponent = null;
  /**
   * Stack of the myOuterComponent values saved by each visitAnyTypeStart and popped by the
   * matching visitAnyTypeEnd; the file-level type pushes null.
   */
  private final List myOuterComponents = new ArrayList();

  /**
   * @param aCartridgeAttributePrefix also the binding attribute a type asks for this cartridge with
   */
  protected BaseCartridge(String aCartridgeAttributePrefix, String aNamePrefix, String aNameSuffix) {
    myAttributePrefix = aCartridgeAttributePrefix;
    myNamePrefix = aNamePrefix;
    myNameSuffix = aNameSuffix;
  }

  /**
   * Returns the cartridges by number: 0 data interface, 1 behaviour interface, 2 behaviour class,
   * 3 data class.
   */
  public static BaseCartridge[] createCartridges() {
    // The order fixes the numbers that the peer getters rely on, e.g. getBehaviourClassCartridge
    // reads index 2, and that extendsBehaviour uses for index 3.
    BaseCartridge[] res = {new DataInterfaceCartridge(), new BehaviourCartridge(false),
      new BehaviourCartridge(true), new DataClassCartridge()};
    for (int i = 0; i < res.length; i++) {
      // Every cartridge holds the same array, so peers can see each other.
      res[i].myCartridgeNo = i;
      res[i].myCartridges = res;
    }
    return res;
  }

  public int getCartridgeNo() {
    return myCartridgeNo;
  }

  protected BaseCartridge getDataInterfaceCartridge() {
    return myCartridges[0];
  }

  protected BaseCartridge getBehaviourInterfaceCartridge() {
    return myCartridges[1];
  }

  protected BaseCartridge getBehaviourClassCartridge() {
    return myCartridges[2];
  }

  public String getNamePrefix(IComponent aComponent) {
    return myNamePrefix;
  }

  public String getNameSuffix(IComponent aComponent) {
    return myNameSuffix;
  }

  /**
   * By default an existing file is never replaced: Compiler prints the edit hint instead and does
   * not consult isUpToDate.
   */
  public boolean overwrite() {
    return false;
  }

  /**
   * Reached only when overwrite returns true; the default treats any existing file as current.
   */
  public boolean isUpToDate(Reader aReader, IFileInfo aFileInfo) throws IOException {
    return true;
  }

  /**
   * The text is built lazily, and the location is read from the component each time getText is
   * called.
   */
  public IMessage getEditHint(final File aFile, final IComponent anOuterComponent) {
    return new IMessage() {
      public String getText() {
        // Without a location the text ends right after the hint, e.g. "out/p/Foo.java is edited by
        // hand and kept; check it against the schema".
        ILocation location = getLocation();
        return aFile + " is edited by hand and kept; check it against the schema"
          + (null == location ? "" : " (" + location.getSystemId() + ":" + location.getLineNumber() + ")");
      }

      public ILocation getLocation() {
        return anOuterComponent.getLocation();
      }
    };
  }

  public IBinding createGlobalAttrDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return new PackageBinding(aRootPackage, this, aComponent);
  }

  public IBinding createGlobalGroupDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return new GlobalBinding(aRootPackage, this, aComponent);
  }

  public IBinding createGlobalElemDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return new PackageBinding(aRootPackage, this, aComponent);
  }

  public IBinding createGlobalAttrGroupBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    return new GlobalBinding(aRootPackage, this, aComponent);
  }

  // inner components but types keep the outer binding: their anonymous types nest there

  public IBinding createInnerAttrDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return anOuterBinding;
  }

  public IBinding createInnerGroupRefOrDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return anOuterBinding;
  }

  public IBinding createInnerElemDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return anOuterBinding;
  }

  public IBinding createInnerAttrGroupBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    return anOuterBinding;
  }

  /**
   * True when the component's local binding attribute named by the cartridge attribute prefix is
   * "true".
   */
  protected boolean isRequested(IComponent aComponent) {
    // Only the exact string "true" counts; an absent attribute or values such as "True" or "yes"
    // leave the cartridge unrequested.
    return "true".equals(aComponent.getLocalStringBindingAttribute(myAttributePrefix));
  }

  /**
   * Returns the binding attribute "name" of an anonymous type, else its role name.
   */
  protected static String innerBindingName(IComponent aComponent) {
    // Falls back to getRoleName, which requires the component to be an IAnyType.
    String res = aComponent.getLocalStringBindingAttribute("name");
    return null == res ? ((IAnyType) aComponent).getRoleName() : res;
  }

  protected IBinding getBinding(IAnyType aType) {
    // Null when this cartridge gave the type no binding.
    return aType.getBindings()[getCartridgeNo()];
  }

  public String getUsableFqName(IAnyType aType) {
    return fqName(getBinding(aType));
  }

  private static String fqName(IBinding aBinding) {
    String name = aBinding.getName('.');
    // A null package yields the bare name; otherwise the package is joined to the possibly dotted
    // name with '.'.
    return null == aBinding.getPackage() ? name : aBinding.getPackage() + "." + name;
  }

  /**
   * Returns the simple name of the type's class, e.g. ReturnData for BabelFishResponseData.ReturnData.
   */
  protected String getInnerName(IAnyType aType) {
    String name = getBinding(aType).getName('.');
    // lastIndexOf returns -1 for an undotted name, so the whole name is kept.
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * Returns " extends X": X is the behaviour class of the type or of its nearest ancestor that
   * has one, else the data class of its nearest built-in ancestor; the package is left out when
   * it is aPackage.
   */
  protected String extendsBehaviour(IAnyType aType, String aPackage) {
    // Index 3 is the data class cartridge, for which there is no named getter.
    BaseCartridge dataClassCartridge = myCartridges[3];
    // Walks up the base type chain starting at aType itself; BehaviourCartridge passes the base
    // type, so a class never names itself here.
    for (IAnyType type = aType; null != type; type = type.getBaseType()) {
      IBinding binding = getBehaviourClassCartridge().getBinding(type);
      // A data class binding counts only when it is built in, so generated data classes are passed
      // over and the walk goes on to a higher behaviour class or built-in type.
      if (null == binding && dataClassCartridge.getBinding(type) instanceof BuiltInBinding) {
        binding = dataClassCartridge.getBinding(type);
      }
      if (null != binding) {
        // Two null packages also count as the same package; e.g. with aPackage p and a binding in
        // p the simple name is used, otherwise the full name.
        boolean samePackage = null == aPackage ? null == binding.getPackage() : aPackage.equals(binding.getPackage());
        return " extends " + (samePackage ? binding.getName('.') : fqName(binding));
      }
    }
    // Reached when no type in the chain has either binding, or when aType is null.
    return "";
  }

  protected abstract String interfaceOrClass();

  /**
   * Writes the start of the type's Java type and leaves its body open.
   *
   * @return true to go on with the nested types
   */
  protected abstract boolean doVisitAnyTypeStart(IAnyType aType) throws XmlException;

  protected abstract void doVisitAnyTypeEnd(IAnyType aType);

  /**
   * Starts a new file for the type's file-level Java type and writes its package clause.
   */
  public void beginFile(IAnyType aType) {
    // A fresh buffer per file; without these resets, text, indent and nesting from the previous
    // file would carry over into this one.
    myCode = new StringBuffer();
    myIndent = 0;
    myNotEmpty = false;
    myOuterComponent = null;
    myOuterComponents.clear();
    // The package comes from this cartridge's binding of the file-level type, so that type must be
    // bound here; a null package writes no clause.
    String pkg = getBinding(aType).getPackage();
    if (null != pkg) {
      writeLn("package " + pkg + ";");
      writeLn("");
    }
  }

  public boolean visitAnyTypeStart(IAnyType aType) throws XmlException {
    // Pushes the current outer component before the subclass can change it through
    // setOuterComponent, so visitAnyTypeEnd can restore it once the nested type is done.
    myOuterComponents.add(myOuterComponent);
    return doVisitAnyTypeStart(aType);
  }

  public void visitAnyTypeEnd(IAnyType aType) {
    doVisitAnyTypeEnd(aType);
    // Pops only after the subclass has closed the body; every end must match an earlier start, or
    // remove throws IndexOutOfBoundsException.
    myOuterComponent = (IComponent) myOuterComponents.remove(myOuterComponents.size() - 1);
  }

  public String getGeneratedCode() {
    return myCode.toString();
  }

  /**
   * True when the file has content worth writing.
   */
  public boolean isNotEmpty() {
    return myNotEmpty;
  }

  protected void setNotEmpty() {
    myNotEmpty = true;
  }

  /**
   * Sets the type whose body is written now; the Java types of nested types are static members.
   */
  protected void setOuterComponent(IComponent aComponent) {
    myOuterComponent = aComponent;
  }

  /**
   * Returns "public" for a file-level Java type, "static" for a nested one.
   */
  protected String staticOrPublic() {
    // Null only while the file-level type is opened, since beginFile clears it and each type that
    // opens a body sets it.
    return null == myOuterComponent ? "public" : "static";
  }

  protected void writeLn(String aLine) {
    // Empty lines get no indent, so they carry no trailing tabs; every call ends with exactly one
    // '\n'.
    if (aLine.length() > 0) {
      for (int i = 0; i < myIndent; i++) {
        myCode.append('\t');
      }
      myCode.append(aLine);
    }
    myCode.append('\n');
  }

  /**
   * Writes each line of the text at the current indent; trailing line ends and null write
   * nothing.
   */
  protected void writeMultiLn(String aText) {
    if (null != aText) {
      // split drops trailing empty strings, so a final line end adds no blank line, while blank
      // lines inside the text are kept.
      String[] lines = aText.split("\n");
      for (int i = 0; i < lines.length; i++) {
        writeLn(lines[i]);
      }
    }
  }

  protected void addIndent() {
    myIndent++;
  }

  protected void removeIndent() {
    // Callers pair this with addIndent; writeLn writes no tabs for a level of zero or less.
    myIndent--;
  }
}
