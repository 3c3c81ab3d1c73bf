package org.dallania.xml.schema.element;

import java.util.Iterator;

import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * The handler of one element of a schema document.
 */
public interface IElement extends ISourceInfo {

  /**
   * Returns the child handlers that are instances of aClass, in document order.
   */
  Iterator iterChildrenByClass(Class aClass);
}
