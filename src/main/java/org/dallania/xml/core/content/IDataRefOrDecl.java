/*
 * Declares what element and attribute declarations share: name, global ref, type and value
 * constraint. A fixed value comes back from both getDefault and getFixed, so only getFixed tells
 * the two apart.
 */
package org.dallania.xml.core.content;

import org.dallania.xml.base.IRef;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.type.IAnyType;

/**
 * An element or attribute declaration, or a reference to a global one.
 */
public interface IDataRefOrDecl extends IComponent {

  /**
   * Returns the local name.
   */
  String getName();

  /**
   * Returns the ref of the declaration: its target namespace (or "") and name.
   */
  IRef getGlobalRef();

  IAnyType getType();

  /**
   * Returns the default or fixed value, or null.
   */
  String getDefault();

  /**
   * Returns the fixed value, or null.
   */
  String getFixed();
}
