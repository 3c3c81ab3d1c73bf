/*
 * Produces the text of a generated data interface, one declaration at a time. Each accessor hook
 * that DataCartridge calls returns either one method declaration ending in ";" or null, and null
 * means nothing is written for it. Every accessor passes through signature, which drops HOOK
 * variants and otherwise puts the header from MethodVariant.method in front of the parameter list.
 * The declaration extends the behaviour interface of the base type, so the interface only declares
 * what its own type adds. Named types get a GlobalBinding and anonymous types get an InnerBinding
 * nested under their outer binding.
 */
package org.dallania.xml.schema.compiler;

import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.W3CTypes;

/**
 * Writes the data interfaces I&lt;Name&gt;Data: the accessors a type adds to its base type, with
 * the signatures DataClassCartridge implements. Hook variants are left out; their public methods
 * belong to the behaviour interface.
 */
public class DataInterfaceCartridge extends DataCartridge {

  /**
   * Appended to the parameter list of every accessor that can fail: both element creators, the
   * attribute remover and setter, and XPath methods. Getters, checkers, iterators and the element
   * remover declare no exception.
   */
  private static final String THROWS = " throws " + XmlException.class.getName();
  /**
   * Fully qualified name, used as the parameter type of the overloading-type argument in
   * elementCreatorWithType.
   */
  private static final String ANY_TYPE = IAnyType.class.getName();

  public DataInterfaceCartridge() {
    // Passes the cartridge name together with the prefix "I" and the suffix "Data", which the base
    // class uses to form the I<Name>Data names.
    super("dataInterface", "I", "Data");
  }

  public IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) {
    // aUseBuiltInClassesOnly is ignored here. A named type always gets a top-level GlobalBinding
    // in aRootPackage, or in its "_redefined" subpackage.
    return new GlobalBinding(aRootPackage, this, aComponent);
  }

  public IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding anOuterBinding, boolean aUseBuiltInClassesOnly) {
    // The flag is ignored here as well. The anonymous type's name comes from innerBindingName, and
    // its class is nested under anOuterBinding.
    return new InnerBinding(anOuterBinding, this, aComponent, innerBindingName(aComponent));
  }

  protected String doGetBuiltInPackage() {
    // Package of the built-in complex data interfaces that declaration appends, for example
    // org.dallania.xml.core.data.IComplexCCData.
    return "org.dallania.xml.core.data";
  }

  protected String interfaceOrClass() {
    return "interface";
  }

  protected boolean treatMethods(IAnyType aType) {
    // Every type gets its accessors. Dropping individual methods happens per variant in signature.
    return true;
  }

  protected boolean treatInherited() {
    // Only the accessors a type declares itself are written. Inherited ones reach the interface
    // through its extends clause.
    return false;
  }

  protected String typeComment(IAnyType aType) {
    // No comment is written above the generated interface.
    return null;
  }

  /**
   * The base type's behaviour interface, else its data interface; a complex type derived from a
   * simple or built-in one also gets the complex data interface of its content.
   */
  protected String declaration(IAnyType aType) {
    IAnyType baseType = aType.getBaseType();
    String res = staticOrPublic() + " " + interfaceOrClass() + " " + getInnerName(aType) + " extends "
      + getBehaviourInterfaceCartridge().getUsableFqName(baseType);
    // The built-in complex interface is added only at the first complex type in the chain, where
    // the base is simple or bound to a built-in class. For example, a complex type with simple
    // content derived from a simple base gets ", org.dallania.xml.core.data.IComplexSCData"; a
    // type without simple content gets IComplexCCData.
    if (aType.isComplex() && (!baseType.isComplex() || getBinding(baseType) instanceof BuiltInBinding)) {
      res += ", " + doGetBuiltInPackage() + ".IComplex" + (aType.isSimple() ? "SC" : "CC") + "Data";
    }
    return res;
  }

  /** A list of IDREFs declares the method DataClassCartridge writes for its referenced data. */
  protected String begin(IAnyType aType) {
    // Only a type whose direct base is the any-list type, and whose list items are instances of
    // IDREF, gets this method. The cast relies on such a type's simple content type being an
    // IListType. Every other type returns null and adds no declaration.
    return aType.getBaseType() == W3CTypes.anyListType
      && ((IListType) aType.getSimpleContentType()).getItemType().isInstanceType(W3CTypes.idRef)
      ? "public java.util.Iterator iterReferencedData();" : null;
  }

  protected String elementGetter(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass) {
    // With NORMAL and property "size", this yields "public <type> getSize();". The return type
    // follows aUseDataClass, unlike the setter.
    return signature(aMethodVariant, simpleTypeName(aRefOrDecl.getType(), aUseDataClass), "get",
      propertyName(aRefOrDecl), "()");
  }

  protected String elementChecker(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    return signature(aMethodVariant, "boolean", "has", propertyName(aRefOrDecl), "()");
  }

  protected String elementRemover(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    return signature(aMethodVariant, "void", "remove", propertyName(aRefOrDecl), "()");
  }

  protected String elementCreator(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    String value = valueParameter(aRefOrDecl.getType());
    // The parameter list is empty when the element type has no simple content. Otherwise it holds
    // one value parameter of the content's storage type.
    return signature(aMethodVariant, interfaceName(aRefOrDecl.getType()), "create", propertyName(aRefOrDecl),
      "(" + (null == value ? "" : value) + ")" + THROWS);
  }

  protected String elementCreatorWithType(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    String value = valueParameter(aRefOrDecl.getType());
    // When there is simple content, the value comes first, giving "(<storage> aValue,
    // org.dallania.xml.core.type.IAnyType anOverloadingType)". Without simple content, only the
    // overloading type is taken.
    return signature(aMethodVariant, interfaceName(aRefOrDecl.getType()), "create", propertyName(aRefOrDecl),
      "(" + (null == value ? "" : value + ", ") + ANY_TYPE + " anOverloadingType)" + THROWS);
  }

  protected String elementIterator(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass) {
    // The name uses the plural of the property name. The raw ListIterator return type does not
    // depend on aUseDataClass.
    return signature(aMethodVariant, "java.util.ListIterator", "iter", pluralForm(propertyName(aRefOrDecl)), "()");
  }

  protected String attributeGetter(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass) {
    return signature(aMethodVariant, simpleTypeName(aRefOrDecl.getType(), aUseDataClass), "get",
      propertyName(aRefOrDecl), "()");
  }

  protected String attributeChecker(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    return signature(aMethodVariant, "boolean", "has", propertyName(aRefOrDecl), "()");
  }

  protected String attributeRemover(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant) {
    // Unlike elementRemover, the attribute remover declares XmlException.
    return signature(aMethodVariant, "void", "remove", propertyName(aRefOrDecl), "()" + THROWS);
  }

  /** The setter takes the storage value, whatever useDataClass says. */
  protected String attributeSetter(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass) {
    return signature(aMethodVariant, "void", "set", propertyName(aRefOrDecl),
      "(" + simpleTypeName(aRefOrDecl.getType(), false) + " aValue)" + THROWS);
  }

  /** Only list types have an attribute iterator. */
  protected String attributeIterator(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass) {
    if (!(aRefOrDecl.getType() instanceof IListType)) {
      // Returning null means the interface gets no iterator for this attribute. Unlike the element
      // iterator, the name is not put in the plural.
      return null;
    }
    return signature(aMethodVariant, "java.util.ListIterator", "iter", propertyName(aRefOrDecl), "()");
  }

  protected String referenceGetter(IAnyType aType, RefConstraintInfo aConstraintInfo, MethodVariant aMethodVariant) {
    // Returns the single referenced data, typed by the interface of the constraint's data type,
    // under the prefix "ref".
    return signature(aMethodVariant, interfaceName(aConstraintInfo.dataType), "ref", aConstraintInfo.propertyName, "()");
  }

  protected String referenceIterator(IAnyType aType, RefConstraintInfo aConstraintInfo, MethodVariant aMethodVariant) {
    // Iterates over all referenced data, untyped, under the prefix "refs".
    return signature(aMethodVariant, "java.util.Iterator", "refs", aConstraintInfo.propertyName, "()");
  }

  /** XPath methods are public. */
  protected String xPathMethod(IAnyType aType, IXPathMethod anXPathMethod, MethodVariant aMethodVariant) {
    IAnyType referencedType = anXPathMethod.getReferencedType();
    // A referenced type takes precedence over the method's declared return type string.
    String returnType = null == referencedType ? anXPathMethod.getReturnType() : interfaceName(referencedType);
    // aMethodVariant is ignored and NORMAL is always used, so an XPath method is never dropped as
    // a hook.
    return signature(MethodVariant.NORMAL, returnType, anXPathMethod.getPrefix(), anXPathMethod.getName(), "()" + THROWS);
  }

  private String signature(MethodVariant aMethodVariant, String aReturnType, String aPrefix, String aPropertyName,
      String aParameters) {
    // HOOK yields null, so hook accessors never appear in the interface. method asserts the
    // variant is not NONE, so NONE must not reach this point. Example: NORMAL, "boolean", "has",
    // "color", "()" gives "public boolean hasColor();".
    return MethodVariant.HOOK == aMethodVariant ? null
      : aMethodVariant.method(aReturnType, aPrefix, aPropertyName) + aParameters + ";";
  }

  /**
   * Returns the value parameter of an element creator, null for a type without simple content.
   */
  private String valueParameter(IAnyType aType) {
    IAnyType contentType = aType.getSimpleContentType();
    return null == contentType ? null : contentType.getSimpleStorageType().getName() + " aValue";
  }
}
