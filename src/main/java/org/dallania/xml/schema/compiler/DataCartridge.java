package org.dallania.xml.schema.compiler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dallania.message.IMessage;
import org.dallania.util.collection.ConcatIterator;
import org.dallania.util.reflect.ReflectUtil;
import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.RefComparator;
import org.dallania.xml.base.StringUtil;
import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.constraint.IIdRefOrIdRefsConstraint;
import org.dallania.xml.core.constraint.IReferenceConstraint;
import org.dallania.xml.core.constraint.ITypeKeyRefConstraint;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IDataRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Base class for cartridges generating data classes.
 */
public abstract class DataCartridge extends BaseCartridge {

  public DataCartridge(String aCartridgeAttributePrefix, String aNamePrefix,
      String aNameSuffix) {
    super(aCartridgeAttributePrefix, aNamePrefix, aNameSuffix);
  }

  /** Generated files are always overwritten. */
  public boolean overwrite() {
    return true;
  }

  /** Compares the existing file line by line with the generated code. */
  public boolean isUpToDate(Reader aReader, IFileInfo aFileInfo)
      throws IOException {
    // readLine strips the line terminators of both sides and keeps their empty lines.
    BufferedReader reader = new BufferedReader(aReader);
    BufferedReader generatedReader = new BufferedReader(new StringReader(aFileInfo
        .getGeneratedCode()));
    // Each pass consumes one line from each side, and the loop ends only through a return. The
    // result is true only for equal line counts with every line equal.
    while (true) {
      String previousLine = reader.readLine();
      String generatedLine = generatedReader.readLine();
      // first stream exhausted?
      if (null == previousLine) {
        // check other stream
        if (null != generatedLine) {
          // non-equal amount of lines
          return false;
        } else {
          // also exhausted - equal
          return true;
        }
      } else {
        // other stream still alive?
        if (null != generatedLine) {
          if (!previousLine.equals(generatedLine)) {
            // line differ
            return false;
          }
        } else {
          // non-equal amount of lines
          return false;
        }
      }
    }
  }

  /**
   * Get edit hint.
   * <p>
   * Data cartridges don't use edit hints.
   * </p>
   */
  public IMessage getEditHint(File aFilename, IComponent aOuterComponent) {
    // With assertions disabled, the call returns null.
    assert false; // cartridge misused. should never be called
    return null;
  }

  /** Create a PackageBinding. */
  public IBinding createGlobalAttrDeclBinding(IComponent aOuterComponent,
      String aRawFilename, boolean aUseBuiltInClassesOnly) {
    // Global attribute and element declarations get a PackageBinding, while group and attribute
    // group declarations get a GlobalBinding.
    return new PackageBinding(aRawFilename, this, aOuterComponent);
  }

  /** Create a GlobalBinding. */
  public IBinding createGlobalGroupDeclBinding(IComponent aOuterComponent,
      String aRawFilename, boolean aUseBuiltInClassesOnly) {
    return new GlobalBinding(aRawFilename, this, aOuterComponent);
  }

  /** Create a PackageBinding. */
  public IBinding createGlobalElemDeclBinding(IComponent aOuterComponent,
      String aRawFilename, boolean aUseBuiltInClassesOnly) {
    return new PackageBinding(aRawFilename, this, aOuterComponent);
  }

  /** Create a GlobalBinding. */
  public IBinding createGlobalAttrGroupBinding(IComponent aOuterComponent,
      String aRawFilename, boolean aUseBuiltInClassesOnly) {
    return new GlobalBinding(aRawFilename, this, aOuterComponent);
  }

  /** Create a BuiltInBinding. */
  public IBinding createBuiltInBinding(IComponent aOuterComponent) {
    // The package of built-in bindings is chosen by the subclass through doGetBuiltInPackage.
    return new BuiltInBinding(aOuterComponent, doGetBuiltInPackage(),
        getNamePrefix(aOuterComponent), getNameSuffix(aOuterComponent));
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerAttrRefBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    // Returning the outer binding unchanged puts the members of an inner component into the
    // binding of its enclosing component. All inner factories below behave the same way.
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerAttrDeclBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerAttrWildcardBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerGroupRefOrDeclBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerElemRefBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerElemDeclBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerElemWildcardBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /** Simply preserve the outer binding. */
  public IBinding createInnerAttrGroupBinding(IComponent aOuterComponent,
      IBinding aOuterBinding, boolean aUseBuiltInClassesOnly) {
    return aOuterBinding;
  }

  /**
   * Subclasses do determine, which package contains their built-in elements.
   *
   * @return Package containing built-in elements.
   */
  protected abstract String doGetBuiltInPackage();

  /**
   * Visit an 'Any type' start.
   * <p>
   * Writes the type declaration and the methods for elements, attributes,
   * references and XPath methods.
   * </p>
   *
   * @param aType   Current 'Any type'.
   */
  protected boolean doVisitAnyTypeStart(final IAnyType aType)
      throws XmlException {
    writeMultiLn(typeComment(aType));
    writeLn(declaration(aType) + " {");

    addIndent();
    writeMultiLn(begin(aType));
    setOuterComponent(aType);

    // treat the whole stuff or keep everything?
    if (!treatMethods(aType)) {
      // Returning here leaves the type body open with the indent added, and setNotEmpty is not
      // called. doVisitAnyTypeEnd still closes the body.
      return true;
    } else {
      setNotEmpty();
    }

    // collect all property names in order to check for ambiguities
    Map propertyNames = new HashMap();

    // last method variant used
    MethodVariant pv = null;

    // get all accessible elements
    Map elementInfos = new TreeMap(RefComparator.INSTANCE);
    ElementInfo elementInfo = null;
    collectElementInfos(aType, elementInfos, false);
    Iterator elementInfoIterator = elementInfos.values().iterator();
    while (elementInfoIterator.hasNext()) {
      elementInfo = (ElementInfo) elementInfoIterator.next();
      IElemRefOrDecl elemRefOrDecl = elementInfo.elemRefOrDecl;
      String propertyName = propertyName(elemRefOrDecl);
      ISourceInfo previous = (ISourceInfo) propertyNames.put(propertyName,
          elemRefOrDecl);
      if (null != previous) {
        throw new XmlException(XmlMessages.ambiguousProperty(propertyName,
            previous.getLocation(), elemRefOrDecl));
      }
      boolean useDataClass = useDataClass(elemRefOrDecl);

      // Getter, checker and remover are written only for single occurrences, creators for every
      // element, and iterators only for multiple ones. Each form is skipped when it is already
      // inherited in that form, unless treatInherited() is true.
      if (elementInfo.isSingle) {
        // nail down for inherited stuff
        if (!elementInfo.isInheritedSingle || treatInherited()) {
          // A method is written only when its variant is not NONE. pv keeps the last value
          // assigned.
          if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
              elemRefOrDecl, "getter", "normal"))) {
            writeMultiLn(elementGetter(aType, elemRefOrDecl, pv,
                useDataClass));
          }
          if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
              elemRefOrDecl, "checker", "none"))) {
            writeMultiLn(elementChecker(aType, elemRefOrDecl, pv));
          }
          if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
              elemRefOrDecl, "remover", "none"))) {
            writeMultiLn(elementRemover(aType, elemRefOrDecl, pv));
          }
        }
      }
      if (!elementInfo.isInherited || treatInherited()) {
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            elemRefOrDecl, "creator", "none"))) {
          writeMultiLn(elementCreator(aType, elemRefOrDecl, pv));
        }
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            elemRefOrDecl, "creatorWithType", "none"))) {
          writeMultiLn(elementCreatorWithType(aType, elemRefOrDecl, pv));
        }
      }
      if (elementInfo.isMultiple) {
        if (!elementInfo.isInheritedMultiple || treatInherited()) {
          if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
              elemRefOrDecl, "iterator", "normal"))) {
            writeMultiLn(elementIterator(aType, elemRefOrDecl, pv,
                useDataClass));
          }
        }
      }
    }

    // base type to detect inherited attributes
    IAnyType baseType = aType.getBaseType();
    IAttrRefOrDecl baseAttr = null;

    // iterate on all attributes
    Iterator attrIterator = aType.getAttributesModel().iterAttributes();
    while (attrIterator.hasNext()) {
      IAttrRefOrDecl attr = (IAttrRefOrDecl) attrIterator.next();
      IRef ref = attr.getGlobalRef();
      // Variants, useDataClass and the property name are read from the declaration in the
      // super-most type that still declares the attribute.
      baseAttr = getBaseAttributeDecl(ref, aType);

      String propertyName = propertyName(baseAttr);
      ISourceInfo previous = (ISourceInfo) propertyNames.put(propertyName,
          attr);
      if (null != previous) {
        throw new XmlException(XmlMessages.ambiguousProperty(propertyName,
            previous.getLocation(), attr));
      }
      boolean useDataClass = useDataClass(baseAttr);
      // An attribute is inherited when the direct base type's attributes model already holds the
      // ref. Methods for it are then written only if treatInherited() is true.
      boolean inherited = baseType.getAttributesModel().hasAttribute(ref);
      if (!inherited || treatInherited()) {
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            baseAttr, "getter", "normal"))) {
          writeMultiLn(attributeGetter(aType, baseAttr, pv, useDataClass));
        }
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            baseAttr, "setter", "none"))) {
          writeMultiLn(attributeSetter(aType, baseAttr, pv, useDataClass));
        }
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            baseAttr, "iterator", "normal"))) {
          writeMultiLn(attributeIterator(aType, baseAttr, pv, useDataClass));
        }
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            baseAttr, "checker", "none"))) {
          writeMultiLn(attributeChecker(aType, baseAttr, pv));
        }
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            baseAttr, "remover", "none"))) {
          writeMultiLn(attributeRemover(aType, baseAttr, pv));
        }
      }
    }

    // collect refs from attributes and other constraints
    List constraintInfos = new ArrayList();
    String propertyName = null;
    String comment = null;

    // iterate on all keyRefs
    Iterator typeKeyRefIterator = aType.getConstraints().getConstraintList(
        ConstraintType.TYPE_KEY_REF).iterator();
    while (typeKeyRefIterator.hasNext()) {
      ITypeKeyRefConstraint c = (ITypeKeyRefConstraint) typeKeyRefIterator
          .next();
      // A local binding attribute "name" overrides the constraint name as the property name.
      propertyName = c.getLocalStringBindingAttribute("name");
      if (null == propertyName) {
        propertyName = c.getName();
      }
      comment = "keyRef (" + c.getName() + ")";
      constraintInfos.add(new RefConstraintInfo(c, c.getConstraintKey(),
          StringUtil.firstUpper(StringUtil.toJavaIdentifier(propertyName)),
          comment, c.getDataType()));
    }

    // iterate on all IDREFs/IDREFSs
    Iterator idRefIterator = aType.getConstraints().getConstraintList(
        ConstraintType.ID_REF).iterator();
    Iterator idRefsIterator = aType.getConstraints().getConstraintList(
        ConstraintType.ID_REFS).iterator();
    // IDREF constraints come before IDREFS, and both come after keyRefs, which fixes the order of
    // the generated reference methods.
    Iterator idConstraintIterator = new ConcatIterator(idRefIterator,
        idRefsIterator);
    while (idConstraintIterator.hasNext()) {
      IIdRefOrIdRefsConstraint c = (IIdRefOrIdRefsConstraint) idConstraintIterator
          .next();
      propertyName = c.getAttrRefOrDecl()
          .getLocalStringBindingAttribute("name");
      // Without a "name" binding, the local name of the referring attribute becomes the property
      // name.
      if (null == propertyName) {
        propertyName = c.getAttrRefOrDecl().getGlobalRef().getLocalPart();
      }
      comment = null;
      if (c.isSingleNotMultipleReference()) {
        comment = "IDREF("
            + c.getAttrRefOrDecl().getGlobalRef().getLocalPart() + ")";
      } else {
        comment = "IDREFS("
            + c.getAttrRefOrDecl().getGlobalRef().getLocalPart() + ")";
      }
      constraintInfos.add(new RefConstraintInfo(c, c.getConstraintKey(),
          StringUtil.firstUpper(StringUtil.toJavaIdentifier(propertyName)),
          comment, c.getDataType()));
    }

    // generate getters / iterators for references
    Iterator constraintInfoIterator = constraintInfos.iterator();
    RefConstraintInfo constraintInfo = null;
    while (constraintInfoIterator.hasNext()) {
      constraintInfo = (RefConstraintInfo) constraintInfoIterator.next();
      IReferenceConstraint constraint = constraintInfo.referenceConstraint;
      // Constraints the base type already has are skipped unless treatInherited() is true.
      boolean inherited = baseType.getConstraints().hasConstraint(constraint);
      if (inherited && !treatInherited()) {
        continue;
      }
      if (constraint.isSingleNotMultipleReference()) {
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            constraint, "refGetter", "normal"))) {
          writeMultiLn(referenceGetter(aType, constraintInfo, pv));
        }
      } else {
        if (MethodVariant.NONE != (pv = MethodVariant.getMethodVariant(
            constraint, "refsIterator", "normal"))) {
          writeMultiLn(referenceIterator(aType, constraintInfo, pv));
        }
      }
    }

    // generate XPath functions
    ArrayList xPathMethods = new ArrayList(aType.getXPathMethods().values());
    // Sorting by name keeps the generated output independent of the map's iteration order.
    Collections.sort(xPathMethods, new Comparator() {
      public int compare(Object anObject1, Object anObject2) {
        IXPathMethod m1 = (IXPathMethod) anObject1;
        IXPathMethod m2 = (IXPathMethod) anObject2;
        return m1.getName().compareTo(m2.getName());
      }
    });
    Iterator xPathMethodIterator = xPathMethods.iterator();
    IXPathMethod m = null;
    while (xPathMethodIterator.hasNext()) {
      m = (IXPathMethod) xPathMethodIterator.next();
      // A method counts as inherited when the base type has one with the same name. Nothing beyond
      // the name is compared.
      boolean inherited = null != baseType.getXPathMethods().get(m.getName());
      if (inherited && !treatInherited()) {
        continue;
      }
      writeMultiLn(xPathMethod(aType, m, MethodVariant.NORMAL));
    }

    return true;
  }

  /**
   * Visit an 'Any type' end. Removes the indent and closes the declaration.
   *
   * @param aType
   *          'Any type' of interest.
   */
  protected void doVisitAnyTypeEnd(IAnyType aType) {
    // This undoes the addIndent of doVisitAnyTypeStart, which leaves the indent in place on both
    // of its return paths.
    removeIndent();
    writeLn("}");
  }

  /**
   * Data class for an element.
   */
  private static class ElementInfo {
    /** Element reference or declaration. */
    public IElemRefOrDecl elemRefOrDecl;
    /** Is the element inherited from a base class (of any kind). */
    public boolean isInherited = false;
    /** Is the element inherited from a base class single occurrence. */
    public boolean isInheritedSingle = false;
    /** Does this element occur singly. */
    public boolean isSingle = false;
    /** Does this element occur multiply. */
    public boolean isMultiple = false;
    /** Is the element inherited from a base class multiple occurrence. */
    public boolean isInheritedMultiple = false;

    /** Create a new instance */
    public ElementInfo(IElemRefOrDecl anElemRefOrDecl) {
      // The first declaration seen for a ref is kept. Because base types are collected first, this
      // is the base-most one.
      elemRefOrDecl = anElemRefOrDecl;
    }
  }

  /**
   * Get all accessible elements given a component and its ancestors (type-wise)
   * and build a map of this elements.
   *
   * @param aType
   *          'Any type' of interest.
   * @param aMap
   *          Map Global reference -> Element info.
   * @param aSuperType
   *          Is the given 'any type' a super-type to the initially given one.
   */
  private void collectElementInfos(final IAnyType aType, final Map aMap,
      final boolean aSuperType) {
    if (null == aType) {
      return;
    }
    // Base types are visited before aType. An element declared at several levels therefore keeps
    // the ElementInfo, and the declaration, of the base-most type that contains it. Every later
    // level only ORs its flags in.
    collectElementInfos(aType.getBaseType(), aMap, true);
    IContentModel contentModel = aType.getContentModel();
    IElemRefOrDecl e = null;
    Iterator elementIterator = contentModel.iterElements();
    while (elementIterator.hasNext()) {
      e = (IElemRefOrDecl) elementIterator.next();
      IRef ref = e.getGlobalRef();
      ElementInfo info = (ElementInfo) aMap.get(ref); // retrieve from base
      // component's map
      if (null == info) {
        // not found. create new info
        info = new ElementInfo(e);
        aMap.put(ref, info);
      }
      IRange range = contentModel.getRange(ref);
      boolean isSingle = range.compareMaxOccurs(1);
      // A range counts as multiple when it is unbounded or its maxOccurs is above 1. isSingle is
      // decided separately by compareMaxOccurs(1), so one element can end up both single and
      // multiple across levels.
      boolean isMultiple = range.isUnbounded() || range.getMaxOccurs() > 1;
      info.isSingle |= isSingle;
      info.isMultiple |= isMultiple;
      // Flags accumulate across levels. Say the base allows e once and a derived type allows it
      // unbounded. Then isSingle, isInheritedSingle and isMultiple are true and
      // isInheritedMultiple is false, so the derived class gets only the iterator unless
      // treatInherited() holds.
      info.isInheritedSingle |= isSingle && aSuperType;
      info.isInheritedMultiple |= isMultiple && aSuperType;
      info.isInherited |= aSuperType;
    }
  }

  /**
   * Decide, whether the given source info does indicate to use a data class.
   * The crucial binding attribute is "useDataClass".
   */
  protected boolean useDataClass(ISourceInfo aSourceInfo) {
    // When the "useDataClass" binding attribute is absent, the result is false.
    boolean res = false;
    IAttribute useDataClassAttribute = aSourceInfo
        .getBindingAttribute("useDataClass");
    if (null != useDataClassAttribute) {
      res = useDataClassAttribute.getBoolean();
    }
    return res;
  }

  /**
   * Get a property name from an attribute or element: The local binding
   * attribute "name" might indicate the name, the component's name otherwise.
   *
   * @return Property name for the given attribute or element.
   */
  protected String propertyName(IDataRefOrDecl anAttrOrElem) {
    String res = anAttrOrElem.getLocalStringBindingAttribute("name");
    if (null == res) {
      res = StringUtil.firstUpper(anAttrOrElem.getName());
    }
    // The result always starts upper case. A component name is upper-cased before
    // toJavaIdentifier, and every name, including a "name" binding, is upper-cased again after it.
    return StringUtil.firstUpper(StringUtil.toJavaIdentifier(res));
  }

  /**
   * Get the attribute decl of the given component ref of the given type which
   * is contained in the super-most type.
   *
   * @param aRef
   *          Ref of attribute of interest.
   * @param aType
   *          'Any type' of interest.
   * @return Super-most attribute decl of the given attribute.
   */
  private IAttrRefOrDecl getBaseAttributeDecl(IRef aRef, final IAnyType aType) {
    // This walks up the base chain while each type still has the attribute and keeps the last one
    // found. If A declares x, B extends A and C extends B, the result for C and x is A's
    // declaration. It is null only when aType itself lacks the attribute.
    IAttrRefOrDecl res = null;
    IAnyType type = aType;
    while (true) {
      IAttributesModel attributesModel = type.getAttributesModel();
      IAttrRefOrDecl attrRefOrDecl = attributesModel.getAttrRefOrDecl(aRef);
      if (null == attrRefOrDecl) {
        break;
      }
      res = attrRefOrDecl;
      type = type.getBaseType();
    }
    return res;
  }

  /**
   * Get the type comment.
   */
  protected abstract String typeComment(IAnyType aType);

  /**
   * Get a type declaration, that is: the class / interface declaration clause.
   */
  protected abstract String declaration(IAnyType aType);

  /**
   * Get the beginning of the type body.
   */
  protected abstract String begin(IAnyType aType);

  /**
   * Get element getter.
   */
  protected abstract String elementGetter(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass);

  /**
   * Get element checker.
   */
  protected abstract String elementChecker(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get element remover.
   */
  protected abstract String elementRemover(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get element creator.
   */
  protected abstract String elementCreator(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get element creator with data type.
   */
  protected abstract String elementCreatorWithType(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get element iterator.
   */
  protected abstract String elementIterator(IAnyType aType,
      IElemRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass);

  /**
   * Get attribute getter.
   */
  protected abstract String attributeGetter(IAnyType aType,
      IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass);

  /**
   * Get attribute checker.
   */
  protected abstract String attributeChecker(IAnyType aType,
      IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get attribute remover.
   */
  protected abstract String attributeRemover(IAnyType aType,
      IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant);

  /**
   * Get attribute setter.
   */
  protected abstract String attributeSetter(IAnyType aType,
      IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass);

  /**
   * Get attribute iterator.
   */
  protected abstract String attributeIterator(IAnyType aType,
      IAttrRefOrDecl aRefOrDecl, MethodVariant aMethodVariant,
      boolean aUseDataClass);

  /**
   * Get reference getter.
   */
  protected abstract String referenceGetter(IAnyType aType,
      RefConstraintInfo aConstraintInfo, MethodVariant aMethodVariant);

  /**
   * Get reference iterator.
   */
  protected abstract String referenceIterator(IAnyType aType,
      RefConstraintInfo aConstraintInfo, MethodVariant aMethodVariant);

  /**
   * Get the XPath method.
   */
  protected abstract String xPathMethod(IAnyType aType,
      IXPathMethod anXPathMethod, MethodVariant aMethodVariant);

  /**
   * Determine, whether methods should be generated.
   *
   * @return true / false depending on whether the methods should be generated.
   */
  protected abstract boolean treatMethods(IAnyType aType);

  /**
   * Determine, whether methods should be generated for inherited elements and
   * attributes.
   *
   * @return true / false depending on whether the methods should be generated.
   */
  protected abstract boolean treatInherited();

  // Helper methods.

  /**
   * Determine the simple type name given a simple type. In case use data-class
   * is false, try the simple storage type first. Otherwise the interface name
   * is used.
   *
   * @param aType
   *          Any type that might have a simple type.
   * @param aUseDataClass
   *          true, whether the use data class should be tried to be used.
   *          Otherwise the simple storage type is prior used.
   * @return Simple type name.
   */
  protected String simpleTypeName(final IAnyType aType,
      final boolean aUseDataClass) {
    String res = null;
    // The storage type is tried only when no data class is wanted. If aUseDataClass is true or the
    // storage type is null, the interface name is used.
    if (!aUseDataClass) {
      // try simple storage type first
      Class storageType = aType.getSimpleStorageType();
      if (null != storageType) {
        res = ReflectUtil.getTypeName(storageType);
      }
    }
    if (null == res) {
      res = interfaceName(aType);
    }
    return res;
  }

  /** Get the usable fully qualified interface name of the type's instance type. */
  protected String interfaceName(IAnyType aType) {
    return getBehaviourInterfaceCartridge().getUsableFqName(
        aType.getInstanceType());
  }

  /**
   * Given a class determine the correct stored simple object accessor method.
   * In particular for interface types the name must be corrected according to
   * the coding standards.
   *
   * @return Simple object accessor function name without parameters and alike.
   */
  protected String ssoAccessor(Class aClass) {
    // Array names such as "[I" and nested names containing '$' would not yield a usable simple
    // name.
    assert !aClass.isArray();
    // no inner class
    String s = aClass.getName();
    assert s.lastIndexOf('$') < 0;

    // get simple name
    String simpleName = s.substring(s.lastIndexOf('.') + 1);

    // check for interface name correction
    StringBuffer sb = null;
    // Only an interface named "I" followed by an upper-case letter loses the prefix. IFoo gives
    // Foo, while Item stays Item.
    if (aClass.isInterface() && simpleName.startsWith("I")
        && Character.isUpperCase(simpleName.charAt(1))) {
      sb = new StringBuffer(simpleName.substring(1));
    } else {
      sb = new StringBuffer(simpleName);
    }

    // use uppercase first
    sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));

    return sb.toString();
  }

  /**
   * Given an any type that is of a simple storage type, determine the fully
   * qualified name of the wrapper class of its storage type.
   *
   * @return Wrapper class name of the given type. The given type must be a
   *         simple storage type.
   */
  protected String simpleStorageObjectTypeName(final IAnyType aType) {
    return ReflectUtil.getWrapperClass(aType.getSimpleStorageType()).getName();
  }

  /**
   * Get the plural form of the given property name.
   * <p>
   * If a property name ends in "y" preceded by a consonant, the "y" is
   * replaced by "ies". If a vowel precedes the final "y", just "s" is added.
   * </p>
   * <p>
   * If a property name ends in "s", "es" is added. If a property ends in
   * anything else, just "s" is added.
   * </p>
   *
   * @return Plural form of the given property name.
   */
  protected String pluralForm(String aPropertyName) {
    String res = null;

    // A lone "y" is not treated as a y-ending and becomes "ys". A name ending in upper-case "Y"
    // just gets "s".
    if (aPropertyName.endsWith("y") && aPropertyName.length() > 1) {
      char c = aPropertyName.charAt(aPropertyName.length() - 2);
      // Only lower-case vowels are checked. Key gives Keys and Entry gives Entries.
      if ((c == 'a') || (c == 'e') || (c == 'i') || (c == 'o') || (c == 'u')) {
        // vowel before "y": just add "s"
        res = aPropertyName + "s";
      } else {
        res = aPropertyName.substring(0, aPropertyName.length() - 1) + "ies";
      }
    } else if (aPropertyName.endsWith("s")) {
      // Address gives Addresses.
      res = aPropertyName + "es";
    } else {
      // Item gives Items.
      res = aPropertyName + "s";
    }

    return res;
  }

  /** Helper class for ref constraint data. */
  protected static class RefConstraintInfo {
    /** Reference constraint (type keyRef, IDREF, IDREFS) */
    IReferenceConstraint referenceConstraint;
    /** Key constraint string */
    String constraintKey;
    /** Property name of the reference constraint. */
    String propertyName;
    /** Comment */
    String comment;
    /** Data type */
    IAnyType dataType;

    /** Create a new ref constraint info. */
    RefConstraintInfo(final IReferenceConstraint aConstraint,
        final String aConstraintKey, final String aPropertyName,
        final String aComment, final IAnyType aDataType) {
      // Fields are package-private and assigned only here.
      referenceConstraint = aConstraint;
      constraintKey = aConstraintKey;
      propertyName = aPropertyName;
      comment = aComment;
      dataType = aDataType;
    }
  }

}
