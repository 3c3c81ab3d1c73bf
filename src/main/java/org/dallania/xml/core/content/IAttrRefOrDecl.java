package org.dallania.xml.core.content;

/**
 * An attribute declaration or reference.
 */
public interface IAttrRefOrDecl extends IDataRefOrDecl {

  /**
   * Returns true when use is required.
   */
  boolean isRequired();
}
