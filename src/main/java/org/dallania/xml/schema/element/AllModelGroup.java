/*
 * Handles xs:all; AbstractModelGroup limits its children to element declarations.
 */
package org.dallania.xml.schema.element;

/**
 * xs:all; its component is a AllDecl.
 */
public class AllModelGroup extends AbstractModelGroup {

  public AllModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }
}
