package org.dallania.xml.core.cmp;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IHasLocation;

/**
 * Something read from a schema: its location and its binding attributes.
 */
public interface ISourceInfo extends IHasLocation {

  /**
   * Returns the binding attribute of this name, looked up here and then in the enclosing
   * components up to the schema, or null.
   */
  IAttribute getBindingAttribute(String aName);

  /**
   * Returns the binding attribute of this name given here, or null.
   */
  IAttribute getLocalBindingAttribute(String aName);

  /**
   * Returns the string value of the local binding attribute, or null.
   */
  String getLocalStringBindingAttribute(String aName);
}
