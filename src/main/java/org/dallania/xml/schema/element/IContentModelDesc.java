/*
 * Lets the complexType handler read its content model in one way, whatever the form: the
 * derivation, whether the content is complex, and its own mixed value.
 */
package org.dallania.xml.schema.element;

/**
 * The content model of a complexType: xs:simpleContent, xs:complexContent, or the shorthand form
 * without either (AbbreviatedContentModel).
 */
public interface IContentModelDesc extends IElement {

  /**
   * Returns the extension or restriction; never null.
   */
  IDerivation getDerivation();

  boolean isComplex();

  /**
   * Returns the own mixed attribute, null when absent.
   */
  Boolean isMixed();
}
