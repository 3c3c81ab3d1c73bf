/*
 * Generates Java source text for data classes that back XML schema types, and at run time links
 * each non-abstract type to a factory for its data objects. Each protected hook returns one
 * fragment of generated source as a string, such as the class header, accessors, creators,
 * iterators, and reference or XPath methods. These fragments read and write data through getImpl_
 * and the helper methods ending in an underscore that the generated class inherits. begin emits a
 * nested DataCreator_ factory into every non-abstract class. The two binding factory methods later
 * either load that nested class reflectively or, when only built-in classes are allowed, reuse a
 * creator found on the base type chain. The creator is stored on both the binding and the type,
 * and abstract types get neither.
 */
package org.dallania.xml.schema.compiler;

import java.util.ListIterator;

import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.util.reflect.ReflectUtil;
import org.dallania.xml.base.IRef;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.core.type.IListType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.W3CTypes;

public final class DataClassCartridge extends DataCartridge
{
	/**
	 * Simple name of the nested factory class; begin writes a class with this name and
	 * initDataCreation loads the same name, so both must agree.
	 */
	private static final String DATA_CREATOR = "DataCreator_";
	/**
	 * Filled once by the static block when the class loads and returned unchanged by
	 * doGetBuiltInPackage.
	 */
	private static String ourBuiltInPackage = null;

	static
	{
		String aStr = AnyTypeData.class.getName();
		// Strips the simple name, e.g. "org.dallania.xml.instance.data.AnyTypeData" becomes
		// "org.dallania.xml.instance.data".
		ourBuiltInPackage = aStr.substring(0, aStr.lastIndexOf('.'));
	}

	public DataClassCartridge()
	{
		super("dataClass", "", "Data");
	}

	public IBinding createGlobalAnyTypeBinding(IComponent aComponent, String aRootPackage, boolean aUseBuiltInClassesOnly) throws XmlException
	{
		// The binding is built before the data creator is resolved, because initDataCreation reads
		// the binding's package and name to find the generated class.
		MyGlobalBinding aBinding = new MyGlobalBinding(aRootPackage, this, aComponent);
		initDataCreation(aComponent, aBinding, aUseBuiltInClassesOnly);
		return aBinding;
	}

	public IBinding createInnerAnyTypeBinding(IComponent aComponent, IBinding aParentBinding, boolean aUseBuiltInClassesOnly) throws XmlException
	{
		// A local "name" binding attribute takes precedence, and the type's role name is only the
		// fallback when that attribute is absent.
		String aTypeName = aComponent.getLocalStringBindingAttribute("name");
		if (null == aTypeName) aTypeName = ((IAnyType)aComponent).getRoleName();

		MyInnerBinding aBinding = new MyInnerBinding(aParentBinding, this, aComponent, aTypeName);
		initDataCreation(aComponent, aBinding, aUseBuiltInClassesOnly);
		return aBinding;
	}

	private void initDataCreation(IComponent aComponent, IMyBinding aBinding, boolean aUseBuiltInClassesOnly) throws XmlException
	{
		IAnyType aType = (IAnyType)aComponent;

		// Abstract types get no creator, which matches begin and treatMethods, where abstract
		// types also get no factory class or methods.
		if (aType.isAbstract())
			return;

		if (aUseBuiltInClassesOnly)
		{
			// Walks from the type itself up through its base types and stops at the first one that
			// has a data creator. That creator is shared by the binding and the type, and the
			// return skips the reflective lookup below.
			for (IAnyType aBaseType = aType; ; aBaseType = aBaseType.getBaseType())
			{
				IDataCreator aCreator = aBaseType.getDataCreator();
				if (null == aCreator)
					continue;

				aBinding.setDataCreator(aCreator);
				aType.setDataCreator(aCreator);
				return;
			}
		}

		String aPackage = aBinding.getPackage();
		// The binding name is requested with '$' as separator, so nested bindings come out in the
		// binary-name form that Class.forName uses for member classes. For example, package "a.b"
		// and name "Outer$Inner" give "a.b.Outer$Inner".
		String aClassName = null != aPackage ? aPackage + "." + aBinding.getName('$') : aBinding.getName('$');
		try
		{
			// Appends "$DataCreator_", which names the public static nested class that begin
			// generated inside this type's data class.
			Class aCreatorClass = Class.forName(aClassName + "$" + DATA_CREATOR);
			// newInstance needs an accessible no-argument constructor; the generated nested class
			// is public static and declares no constructor, so it has the implicit default one.
			IDataCreator aCreator = (IDataCreator)aCreatorClass.newInstance();
			aBinding.setDataCreator(aCreator);
			aType.setDataCreator(aCreator);
		}
		catch (ClassNotFoundException ex)
		{
			// Each reflective failure is rethrown as an XmlException that carries the class name
			// and the component, so callers only handle one exception type.
			throw new XmlException(XmlMessages.bindingClassNotFound(aClassName, aComponent));
		}
		catch (InstantiationException ex)
		{
			throw new XmlException(XmlMessages.bindingInstantiation(aClassName, aComponent));
		}
		catch (IllegalAccessException ex)
		{
			throw new XmlException(XmlMessages.bindingIllegalAccess(aClassName, aComponent));
		}
	}

	protected String doGetBuiltInPackage()
	{
		return ourBuiltInPackage;
	}

	protected String interfaceOrClass()
	{
		return "class";
	}

	protected boolean treatMethods(IAnyType aType)
	{
		// Accessor methods are generated only for concrete types, and inherited members are
		// included because treatInherited returns true.
		return !aType.isAbstract();
	}

	protected boolean treatInherited()
	{
		return true;
	}

	protected String declaration(IAnyType aType)
	{
		// Builds the class header: an "abstract " prefix for abstract types, the inner name and
		// the extends clause from extendsBehaviour. The implements clause for the data interface
		// is appended only when the type has no binding in the behaviour class cartridge's slot of
		// its bindings array.
		return
			(aType.isAbstract() ? "abstract " : "")
			+ staticOrPublic() + " class "
			+ getInnerName(aType)
			+ extendsBehaviour(aType, getBinding(aType).getPackage())
			+ (null != aType.getBindings()[getBehaviourClassCartridge().getCartridgeNo()] ? "" : " implements " + getDataInterfaceCartridge().getUsableFqName(aType));
	}

	public String begin(IAnyType aType)
	{
		// Stays null for abstract types, so they receive no factory or visitor code.
		String aRes = null;
		if (!aType.isAbstract())
		{
			StringBuffer aBuf = new StringBuffer();
			// The generated factory's newData simply constructs the enclosing data class, which is
			// what initDataCreation later instantiates through reflection.
			aBuf.append("public static class ").append(DATA_CREATOR).append(" implements ").append(IDataCreator.class.getName()).append(" {\n");
			aBuf.append("\t").append("public ").append(IAnyTypeData.class.getName()).append(" newData() { " +
				"return new ").append(getInnerName(aType)).append("(); }\n");
			aBuf.append("}\n");

			// For complex types, visitor start and end hooks are emitted. isSimple chooses the
			// "SC" variant, for example visitAnyComplexSCDataStarts(this) for simple content, and
			// otherwise the "CC" variant.
			if (aType.isComplex())
			{
				aBuf.append("protected void doAcceptStarts_(").append(IDataVisitor.class.getName()).append(" aVisitor) {\n");
				aBuf.append("\taVisitor.visitAnyComplex").append(aType.isSimple() ? "SC" : "CC").append("DataStarts(this);\n");
				aBuf.append("}\n");
				aBuf.append("protected void doAcceptEnds_(").append(IDataVisitor.class.getName()).append(" aVisitor) {\n");
				aBuf.append("\taVisitor.visitAnyComplex").append(aType.isSimple() ? "SC" : "CC").append("DataEnds(this);\n");
				aBuf.append("}\n");
			}

			// Only a type whose direct base is the list type and whose item type is an IDREF gets
			// iterReferencedData. The && ensures the cast to IListType happens only after the base
			// check has passed.
			if (aType.getBaseType() == W3CTypes.anyListType && ((IListType)aType.getSimpleContentType()).getItemType().isInstanceType(W3CTypes.idRef))
			{
				aBuf.append("public java.util.Iterator iterReferencedData() {\n");
				// The generated method delegates to iterReferencedData_ with the fixed key "cnt:".
				aBuf.append("\treturn iterReferencedData_(\"cnt:\");\n");
				aBuf.append("}\n");
			}

			aRes = aBuf.toString();
		}
		return aRes;
	}

	protected String elementGetter(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant, boolean aUseDataClass)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();
		// The property's Java type depends on aUseDataClass: either the data class or the plain
		// simple type.
		String aPropertyTypeName = simpleTypeName(aRefOrDecl.getType(), aUseDataClass);

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element getter\n");
		aBuf.append(aPropertyVariant.method(aPropertyTypeName, "get", propertyName(aRefOrDecl))).append("() {\n");
		// The generated getter looks up element data by the namespace and local part of the global
		// reference and uses only the first match, yielding null when there is none.
		aBuf.append("\tjava.util.Iterator i = getImpl_().iterElementData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		aBuf.append("\tObject o = i.hasNext() ? i.next() : null;\n");

		// The object is returned directly, cast to the property type, when data classes are
		// requested or the type has no simple storage type. Otherwise it is cast to the data
		// interface and unwrapped through its typed get accessor.
		if (aUseDataClass || (null == aRefOrDecl.getType().getSimpleStorageType()))
			aBuf.append("\treturn (").append(aPropertyTypeName).append(")o;\n");
		else
		{
			String aDataTypeName = interfaceName(aRefOrDecl.getType());
			aBuf.append("\treturn ((").append(aDataTypeName).append(")o).get").append(ssoAccessor(aRefOrDecl.getType().getSimpleStorageType())).append("();\n");
		}
		aBuf.append("}");

		return aBuf.toString();
	}

	protected String attributeGetter(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant, boolean aUseDataClass)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();
		String aPropertyTypeName = simpleTypeName(aRefOrDecl.getType(), aUseDataClass);

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// attribute getter\n");
		aBuf.append(aPropertyVariant.method(aPropertyTypeName, "get", propertyName(aRefOrDecl))).append("() {\n");
		// Attributes are single-valued, so the generated getter fetches one attribute data object
		// instead of iterating.
		aBuf.append("\tObject o = getImpl_().getAttributeData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");

		// Uses the same rule as the element getter for choosing between returning the data object
		// and unwrapping the stored simple value.
		if (aUseDataClass || (null == aRefOrDecl.getType().getSimpleStorageType()))
			aBuf.append("\treturn (").append(aPropertyTypeName).append(")o;\n");
		else
		{
			String aDataTypeName = interfaceName(aRefOrDecl.getType());
			aBuf.append("\treturn ((").append(aDataTypeName).append(")o).get").append(ssoAccessor(aRefOrDecl.getType().getSimpleStorageType())).append("();\n");
		}
		aBuf.append("}");

		return aBuf.toString();
	}

	protected String elementChecker(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element checker\n");
		// The generated checker returns true as soon as one matching element data exists.
		aBuf.append(aPropertyVariant.method("boolean", "has", propertyName(aRefOrDecl))).append("() {\n");
		aBuf.append("\tjava.util.Iterator i = getImpl_().iterElementData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		aBuf.append("\treturn i.hasNext();\n");
		aBuf.append("}");

		return aBuf.toString();
	}

	protected String attributeChecker(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// attribute checker\n");
		aBuf.append(aPropertyVariant.method("boolean", "has", propertyName(aRefOrDecl))).append("() {\n");
		// An attribute counts as present when its attribute data lookup returns non-null.
		aBuf.append("\treturn null != getImpl_().getAttributeData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		aBuf.append("}");

		return aBuf.toString();
	}

	protected String elementRemover(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element remover\n");
		aBuf.append(aPropertyVariant.method("void", "remove", propertyName(aRefOrDecl))).append("() {\n");
		aBuf.append("\tjava.util.Iterator i = getImpl_().iterElementData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		// Removes only the first matching element; any further occurrences stay in place.
		aBuf.append("\tif (i.hasNext()) { i.next(); i.remove(); }\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	protected String attributeRemover(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// attribute remover\n");
		// Unlike the element remover, this one declares XmlException because it delegates to
		// removeAttributeData_.
		aBuf.append(aPropertyVariant.method("void", "remove", propertyName(aRefOrDecl))).append("() throws ").append(XmlException.class.getName()).append(" {\n");
		aBuf.append("\tremoveAttributeData_(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	protected String elementCreatorWithType(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		String aDataTypeName = interfaceName(aRefOrDecl.getType());
		String aTypeName = null;
		// An element type with simple content gets a value parameter typed by its storage class;
		// without simple content, the creator takes no value.
		if (null != aRefOrDecl.getType().getSimpleContentType())
			aTypeName = aRefOrDecl.getType().getSimpleContentType().getSimpleStorageType().getName();
		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element creator with type\n");
		// The parameter is declared final so the anonymous text provider generated below can
		// capture it. This variant also passes a caller-supplied overloading type through to
		// newElementData_.
		aBuf.append(aPropertyVariant.method(aDataTypeName, "create", propertyName(aRefOrDecl)))
			.append(null != aTypeName ? ("(final " + aTypeName + " aValue, ") : "(").append(IAnyType.class.getName()).append(" anOverloadingType) throws ")
			.append(XmlException.class.getName()).append(" {\n");
		String aProviderName = "null";
		if (null != aTypeName)
		{
			aProviderName = "provider";
			// The provider supplies the new element's text as String.valueOf(aValue); when there
			// is no value, the literal "null" is passed instead.
			aBuf.append("\t").append(ITextContentProvider.class.getName()).append(" " + aProviderName + " = new ").append(ITextContentProvider.class.getName()).append(" () {\n").append("\t\tpublic String getTextContent_() { return String.valueOf(aValue); }\n").append("\t};\n");
		}
		aBuf.append("\t").append(aDataTypeName).append(" data = (").append(aDataTypeName).append(")newElementData_(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\", anOverloadingType, ").append(aProviderName).append(");\n");
		// After creation the typed value is also stored on the data object through its set
		// accessor, so both the text and the stored value reflect aValue.
		if (null != aTypeName)
			aBuf.append("\tdata.set").append(ssoAccessor(aRefOrDecl.getType().getSimpleContentType().getSimpleStorageType())).append("(aValue);\n");
		aBuf.append("\treturn data;\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	protected String elementCreator(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		String aDataTypeName = interfaceName(aRefOrDecl.getType());
		String aTypeName = null;
		if (null != aRefOrDecl.getType().getSimpleContentType())
			aTypeName = aRefOrDecl.getType().getSimpleContentType().getSimpleStorageType().getName();
		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element creator\n");
		aBuf.append(aPropertyVariant.method(aDataTypeName, "create", propertyName(aRefOrDecl)))
			.append("(").append(null != aTypeName ? ("final " + aTypeName + " aValue") : "").append(") throws ")
			.append(XmlException.class.getName()).append(" {\n");
		String aProviderName = "null";
		if (null != aTypeName)
		{
			aProviderName = "provider";
			aBuf.append("\t").append(ITextContentProvider.class.getName())
				.append(" " + aProviderName + " = new ").append(ITextContentProvider.class.getName()).append(" () {\n")
				.append("\t\tpublic String getTextContent_() { return String.valueOf(aValue); }\n").append("\t};\n");
		}
		// Same as the typed creator except that null is passed for the overloading type, so the
		// declared element type is used.
		aBuf.append("\t").append(aDataTypeName).append(" data = (").append(aDataTypeName).append(")newElementData_(\"").append(aRef.getNamespace()).append("\", \"")
			.append(aRef.getLocalPart()).append("\", null, ").append(aProviderName).append(");\n");
		if (null != aTypeName)
			aBuf.append("\tdata.set").append(ssoAccessor(aRefOrDecl.getType().getSimpleContentType().getSimpleStorageType())).append("(aValue);\n");
		aBuf.append("\treturn data;\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	protected String elementIterator(IAnyType aType, IElemRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant, boolean aUseDataClass)
	{
		IRef aRef = aRefOrDecl.getGlobalRef();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// element iterator\n");
		// The iterator method name uses the plural of the property name, for example iter plus the
		// plural of the property.
		aBuf.append(aPropertyVariant.method(ListIterator.class.getName(),
			"iter", pluralForm(propertyName(aRefOrDecl)))).append("() {\n");
		aBuf.append("\tjava.util.ListIterator i = getImpl_().iterElementData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");

		// The raw iterator over data objects is returned when data classes are requested or there
		// is no simple storage type. Otherwise each item is mapped lazily to its simple storage
		// object through TransformingListIterator.
		if (aUseDataClass || (null == aRefOrDecl.getType().getSimpleStorageType()))
			aBuf.append("\treturn i;\n");
		else
		{
			aBuf.append("\treturn new ").append(TransformingListIterator.class.getName()).append("(i, new ").append(
				ReflectUtil.getTypeName(TransformingIterator.ITransformation.class)).append("() {\n");
			aBuf.append("\t\tpublic Object transform(Object anObject) { return ((").append(ISimpleData.class.getName()).append(")anObject).getSimpleStorageObject(); } });\n");
		}

		aBuf.append("}");
		return aBuf.toString();
	}

	protected String attributeIterator(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant, boolean aUseDataClass)
	{
		String aRes = null;
		// Only list-typed attributes get an iterator; for other attribute types this returns null.
		if (aRefOrDecl.getType() instanceof IListType)
		{
			IListType aListType = (IListType)aRefOrDecl.getType();
			IRef aRef = aRefOrDecl.getGlobalRef();

			StringBuffer aBuf = new StringBuffer();
			aBuf.append("// attribute iterator\n");
			aBuf.append(aPropertyVariant.method(ListIterator.class.getName(),
				"iter", propertyName(aRefOrDecl))).append("() {\n");
			aBuf.append("\tObject o = getImpl_().getAttributeData(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
			// A missing attribute yields an iterator over an empty list, so callers of the
			// generated method never receive null.
			aBuf.append("\tjava.util.ListIterator i = null != o ? ((").append(IAnyListTypeData.class.getName()).append(")o).iterItems() : java.util.Collections.EMPTY_LIST.listIterator();\n");

			if (aUseDataClass)
				aBuf.append("\treturn i;\n");
			else
			{
				aBuf.append("\treturn new ").append(TransformingListIterator.class.getName()).append("(i, new ").append(
					ReflectUtil.getTypeName(TransformingIterator.ITransformation.class)).append("() {\n");
				aBuf.append("\t\tpublic Object transform(Object anObject) { return ((").append(ISimpleData.class.getName()).append(")anObject).getSimpleStorageObject(); } });\n");
			}
			aBuf.append("}");
			aRes = aBuf.toString();
		}
		return aRes;
	}

	protected String attributeSetter(IAnyType aType, IAttrRefOrDecl aRefOrDecl, MethodVariant aPropertyVariant, boolean aUseDataClass)
	{
		// The parameter is overridden, so the setter always takes the plain simple type and the
		// branches that test aUseDataClass below depend only on the storage type.
		aUseDataClass = false;
		IRef aRef = aRefOrDecl.getGlobalRef();
		String aPropertyTypeName = simpleTypeName(aRefOrDecl.getType(), aUseDataClass);
		String aDataTypeName = interfaceName(aRefOrDecl.getType());
		Class aSSOType = aRefOrDecl.getType().getSimpleStorageType();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// attribute setter\n");
		aBuf.append(aPropertyVariant.method("void", "set", propertyName(aRefOrDecl))).append("(final ").append(aPropertyTypeName).append(" aValue) throws ")
			.append(XmlException.class.getName()).append(" {\n");
		// The existing attribute is removed first, so setting a value replaces it. For a nullable
		// value, passing null leaves the attribute removed.
		aBuf.append("\tremoveAttributeData_(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\");\n");
		// The null guard is emitted only for non-primitive storage types. If the storage type were
		// int.class, no guard would be generated, because a primitive can never be null.
		if (aUseDataClass || (!aRefOrDecl.getType().getSimpleStorageType().isPrimitive()))
			aBuf.append("\tif (null != aValue) {\n");
		aBuf.append("\t\t").append(aDataTypeName).append(" data = null;\n");
		aBuf.append("\t\t").append(ITextContentProvider.class.getName())
			.append(" provider = new ").append(ITextContentProvider.class.getName())
			.append(" () {\n").append("\t\t\tpublic String getTextContent_() { return String.valueOf(aValue").append(aUseDataClass ? (".get" + ssoAccessor(aSSOType) + "()") : "").append("); }\n").append("\t\t};\n");
		// The attribute data is created with the provider's text and then given the typed value
		// through its set accessor.
		aBuf.append("\t\tdata = (").append(aDataTypeName).append(")createUncheckedAttributeData_(\"").append(aRef.getNamespace()).append("\", \"").append(aRef.getLocalPart()).append("\", provider);\n");
		aBuf.append("\t\tdata.set").append(ssoAccessor(aSSOType)).append("(aValue").append(aUseDataClass ? (".get" + ssoAccessor(aSSOType) + "()") : "").append(");\n");
		if (aUseDataClass || (!aRefOrDecl.getType().getSimpleStorageType().isPrimitive()))
			aBuf.append("\t}\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	protected String referenceGetter(IAnyType aType, RefConstraintInfo aConstraintInfo, MethodVariant aPropertyVariant)
	{
		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// reference getter\n");
		aBuf.append(aPropertyVariant.method(interfaceName(aConstraintInfo.dataType), "ref", aConstraintInfo.propertyName)).append("() {\n");
		// The generated getter returns the first data object reached through the constraint key,
		// cast to the referenced type's interface, or null when nothing is referenced.
		aBuf.append("\tjava.util.Iterator i = ").append("iterReferencedData_(\"").append(aConstraintInfo.constraintKey).append("\");\n");
		aBuf.append("\treturn i.hasNext() ? (").append(interfaceName(aConstraintInfo.dataType)).append(")i.next() : null;\n");
		aBuf.append("}\n");
		return aBuf.toString();
	}

	protected String referenceIterator(IAnyType aType, RefConstraintInfo aConstraintInfo, MethodVariant aPropertyVariant)
	{
		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// reference iterator\n");
		aBuf.append(aPropertyVariant.method("java.util.Iterator", "refs", aConstraintInfo.propertyName)).append("() {\n");
		// Unlike the reference getter, this returns every referenced data object for the key as an
		// untyped iterator.
		aBuf.append("\treturn ").append("iterReferencedData_(\"").append(aConstraintInfo.constraintKey).append("\");\n");
		aBuf.append("}\n");
		return aBuf.toString();
	}

	protected String xPathMethod(IAnyType aType, IXPathMethod aMethod, MethodVariant aVariant)
	{
		String aReturnType = null;
		boolean aCast = false;
		// When the XPath method names a referenced type, the return type becomes that type's
		// interface and the generated result is cast to it. Otherwise the declared return type is
		// used without a cast.
		if (null != aMethod.getReferencedType())
		{
			aReturnType = interfaceName(aMethod.getReferencedType());
			aCast = true;
		}
		else aReturnType = aMethod.getReturnType();

		StringBuffer aBuf = new StringBuffer();
		aBuf.append("// XPath method\n");
		aBuf.append(aVariant.method(aReturnType, aMethod.getPrefix(), aMethod.getName())).append("() throws ");
		aBuf.append(XmlException.class.getName());
		aBuf.append(" {\n");
		// Delegates to a helper named after the prefix, for example prefix "get" produces
		// getByXPath_, and passes the method name as its argument.
		aBuf.append("\treturn ").append(aCast ? ("(" + aReturnType + ")") : "").append(aMethod.getPrefix()).append("ByXPath_(\"").append(aMethod.getName()).append("\");\n");
		aBuf.append("}\n");

		return aBuf.toString();
	}

	// no comments in DataClass cartridge

	protected String typeComment(IAnyType aType)
	{
		return null;
	}

	/**
	 * Lets initDataCreation store the creator on either a global or an inner binding through a
	 * single type.
	 */
	private interface IMyBinding extends IBinding
	{
		IDataCreator getDataCreator();
		void setDataCreator(IDataCreator aCreator);
	}

	private static class MyGlobalBinding extends GlobalBinding implements IMyBinding
	{
		/*package*/MyGlobalBinding(String aRootPackage, ICartridge aCartridge, IComponent aComponent) throws XmlException
		{
			super(aRootPackage, aCartridge, aComponent);
			// The creator stays null until initDataCreation sets it, and remains null for abstract
			// types.
			myDataCreator = null;
		}
		public IDataCreator getDataCreator() { return myDataCreator; }
		public void setDataCreator(IDataCreator aCreator) { myDataCreator = aCreator; }
		private IDataCreator myDataCreator;
	}

	private static class MyInnerBinding extends InnerBinding implements IMyBinding
	{
		/*package*/MyInnerBinding(IBinding aParentBinding, ICartridge aCartridge, IComponent aComponent, String aBindingName)
		{
			super(aParentBinding, aCartridge, aComponent, aBindingName);
			// Same as the global binding: null until initDataCreation assigns a creator, and null
			// for abstract types.
			myDataCreator = null;
		}
		public IDataCreator getDataCreator() { return myDataCreator; }
		public void setDataCreator(IDataCreator aCreator) { myDataCreator = aCreator; }
		private IDataCreator myDataCreator;
	}
}
