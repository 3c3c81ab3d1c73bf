/*
 * Declares an element node, which is both a data-carrying node and a child container, and adds its
 * attributes, text children, nil state and namespace prefix bindings.
 */
package org.dallania.xml.core.bridge;

import java.util.Iterator;
import java.util.Map;

import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.XmlException;

/**
 * An element of an instance.
 */
public interface IElementImpl extends IDataImpl, IDataImplContainer {

  /**
   * anIsDefault marks an attribute that stands for a schema default rather than one read from the
   * instance; the next overload takes a provider in place of fixed text.
   */
  IAttributeImpl addAttribute(String aNamespace, String aQName, String aValue, boolean anIsDefault, ILocation aLocation);

  IAttributeImpl addAttribute(String aNamespace, String aQName, ITextContentProvider aProvider, boolean anIsDefault, ILocation aLocation);

  ITextImpl addText(String aText, ILocation aLocation);

  /**
   * Returns the data of the attribute, or null when there is no such attribute.
   */
  IAnyTypeData getAttributeData(String aNamespace, String aLocalName);

  /**
   * Gives the attribute node itself, where getAttributeData gives only its bound data.
   */
  IAttributeImpl getAttributeImpl(String aNamespace, String aName);

  /**
   * Yields the attributes with this name, defaults included.
   */
  Iterator iterAttributes(String aNamespace, String aName);

  /**
   * Yields all attributes in the order they were added.
   */
  Iterator iterAttributeImpls();

  void removeAttribute(String aNamespace, String aName) throws XmlException;

  /**
   * The creator runs when default attributes are first asked for, so they need not exist before
   * then.
   */
  void setDefaultAttrCreator(IDefaultAttrCreator aCreator);

  /**
   * Sets the text the element has when its content is absent.
   */
  void setDefaultTextContent(String aString);

  boolean isNil();

  /**
   * Returns the prefix bound to the namespace; with aCreate, binds a new one when there is none.
   */
  String getPrefixForNamespace(String aNamespace, boolean aCreate);

  /**
   * Returns the mappings (prefix to namespace) declared on this element.
   */
  Map getPrefixToNamespaceMapping();
}
