/*
 * Defines the contract between the schema compiler and each kind of generated Java type. It covers
 * binding factories for every component kind, at global level with a root package and at inner
 * level with the outer binding, so inner names build on their parent's binding. It also covers the
 * name prefix and suffix used to form class names and the policy for existing files.
 * getCartridgeNo ties each cartridge to a fixed slot among a type's bindings.
 */
package org.dallania.xml.schema.compiler;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import org.dallania.message.IMessage;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * One kind of generated Java type (data interface, behaviour interface, behaviour class, data
 * class): the bindings it gives the components and how its files are treated. The create methods
 * answer the binding of a component in this cartridge, or null when the cartridge writes nothing
 * for it. Inner ones get the binding of the enclosing component in this cartridge.
 */
public interface ICartridge {

  /**
   * Returns true when existing files are replaced by the generated ones, false when a file, once
   * written, is edited by hand.
   */
  boolean overwrite();

  /**
   * Returns true when the existing file read by aReader need not be written again.
   */
  boolean isUpToDate(Reader aReader, IFileInfo aFileInfo) throws IOException;

  /**
   * Returns the hint for an existing hand-edited file that is kept.
   */
  IMessage getEditHint(File aFile, IComponent anOuterComponent);

  /**
   * Binding of a global attribute declaration, or null when this cartridge writes nothing for it.
   */
  IBinding createGlobalAttrDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly);

  IBinding createGlobalGroupDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly);

  /**
   * Binding of a global element declaration, or null when this cartridge writes nothing for it.
   */
  IBinding createGlobalElemDeclBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly);

  IBinding createGlobalAttrGroupBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly);

  /**
   * Only the type factories, global and inner, may fail with XmlException.
   */
  IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly)
    throws XmlException;

  /**
   * A built-in type's binding depends on the component alone, with no root package or flag.
   */
  IBinding createBuiltInBinding(IComponent aComponent);

  IBinding createInnerAttrDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly);

  /**
   * Accepts a group reference as well as a declaration, unlike the global group factory.
   */
  IBinding createInnerGroupRefOrDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly);

  IBinding createInnerElemDeclBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly);

  IBinding createInnerAttrGroupBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly);

  IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly)
    throws XmlException;

  /**
   * Returns the index of this cartridge's slot in IAnyType.getBindings().
   */
  int getCartridgeNo();

  /**
   * Returns the fully qualified dotted name of the type's Java type in this cartridge.
   */
  String getUsableFqName(IAnyType aType);

  /**
   * Put before the capitalised identifier by InnerBinding.className. It may differ per component.
   */
  String getNamePrefix(IComponent aComponent);

  /**
   * Put after the capitalised identifier by InnerBinding.className.
   */
  String getNameSuffix(IComponent aComponent);
}
