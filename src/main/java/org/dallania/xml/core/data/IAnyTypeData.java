package org.dallania.xml.core.data;

import java.util.Iterator;

import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;

/**
 * The data object bound to an element or attribute of an instance. Framework methods end in "_",
 * so that they never clash with the property methods of generated data classes.
 */
public interface IAnyTypeData {

  /**
   * Appends a child element declared in this data's type and returns its data. aType (xsi:type)
   * replaces the declared type when given; aProvider, when given, gives the element's text.
   */
  IAnyTypeData createElement_(String aNamespace, String aLocalName, IAnyType aType, ITextContentProvider aProvider) throws XmlException;

  /**
   * Yields the data of the child elements with this name, in document order.
   */
  Iterator iterElements_(String aNamespace, String aLocalName);
}
