/*
 * Element type joining DOM Element with attribute-or-element, parent and element-implementation
 * roles.
 */
package org.dallania.xml.dom3.types;

import org.dallania.xml.core.bridge.IElementImpl;
import org.w3c.dom.Element;

public interface IDomElement extends Element, IDomAttrOrElm, IDomParent, IElementImpl {}
