/*
 * Describes a schema type to the rest of the library: its place in the derivation chain, walked
 * through getBaseType up to anyType, its content and attribute models, and how text of its simple
 * content becomes a storage object through parse, whose class getSimpleStorageType names.
 * Constraints and the data creator have setters, so they can be attached after the type object
 * exists. A complex type with simple content answers true to both isSimple and isComplex, and
 * parse then goes through its simple content type.
 */
package org.dallania.xml.core.type;

import java.util.Map;

import org.dallania.xml.base.FinalType;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.constraint.IConstraints;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.msg.XmlException;

/**
 * A simple or complex type.
 */
public interface IAnyType extends IComponent {

  /**
   * Returns null only for anyType.
   */
  IAnyType getBaseType();

  /**
   * Returns true when this type is aType or one of its base types.
   */
  boolean isBaseType(IAnyType aType);

  /**
   * Returns true when this type is aType or derived from it.
   */
  boolean isInstanceType(IAnyType aType);

  /**
   * Returns true when the final set of this type holds aFinalType.
   */
  boolean isActive(FinalType aFinalType);

  /**
   * In XML Schema an abstract type cannot be the type an instance uses directly; a derived type
   * has to stand in for it.
   */
  boolean isAbstract();

  /**
   * Returns true for simple types and complex types with simple content.
   */
  boolean isSimple();

  /**
   * Returns true for complex types, also those with simple content.
   */
  boolean isComplex();

  IContentModel getContentModel();

  IAttributesModel getAttributesModel();

  IConstraints getConstraints();

  /**
   * The constraints are attached after construction, so getConstraints returns whatever was last
   * set here.
   */
  void setConstraints(IConstraints aConstraints);

  /**
   * Returns the XPath methods of this type, by name (IXPathMethod).
   */
  Map getXPathMethods();

  /**
   * Returns the class of the values of this type's simple content, or null for complex content.
   */
  Class getSimpleStorageType();

  /**
   * Returns this type for a simple type, the content type for simple content and null for complex
   * content.
   */
  IAnyType getSimpleContentType();

  /**
   * Returns the type that instances of this type have: the redefinition of a redefined type, else
   * this type.
   */
  IAnyType getInstanceType();

  /**
   * Returns the name of an anonymous type's role (e.g. the element name, "member0", "item").
   */
  String getRoleName();

  IDataCreator getDataCreator();

  /**
   * Replaces the creator that getDataCreator returns; it is set from outside, not built by the
   * type.
   */
  void setDataCreator(IDataCreator aDataCreator);

  /**
   * Returns one binding a cartridge, indexed by cartridge number.
   */
  IBinding[] getBindings();

  /**
   * Returns the local name, or null for an anonymous type.
   */
  String getName();

  /**
   * Returns the target namespace, "" for none.
   */
  String getNamespace();

  /**
   * Validates a lexical value (whiteSpace, lexical rule, facets) and returns its storage object.
   * aContext, the node the text belongs to, resolves QName prefixes and locates errors; it may be
   * null. Complex types with simple content use their simple content type; complex content has no
   * value and fails.
   */
  Object parse(String aText, IDataImpl aContext) throws XmlException;
}
