/*
 * Gives element, attribute and text nodes a source location and their text content.
 */
package org.dallania.xml.core.data;

import org.dallania.xml.base.IHasLocation;

/**
 * A node of an instance: element, attribute or text.
 */
public interface IImpl extends IHasLocation {

  String getTextContent();
}
