/*
 * Installed through IElementImpl.setDefaultAttrCreator; adds that element's default attributes
 * lazily.
 */
package org.dallania.xml.core.bridge;

/**
 * Adds the default attributes of an element when they are first asked for.
 */
public interface IDefaultAttrCreator {

  void createDefaultAttrs(IElementImpl anElement);
}
