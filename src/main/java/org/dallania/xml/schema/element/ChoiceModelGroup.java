/*
 * Handles an xs:choice, adding nothing to the shared model-group handling.
 */
package org.dallania.xml.schema.element;

/**
 * xs:choice; its component is a ChoiceDecl.
 */
public class ChoiceModelGroup extends AbstractModelGroup {

  public ChoiceModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }
}
