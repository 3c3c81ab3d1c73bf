/*
 * Adds nothing to AbstractModelGroup; it only gives xs:sequence its own class.
 */
package org.dallania.xml.schema.element;

/**
 * xs:sequence; its component is a SequenceDecl.
 */
public class SequenceModelGroup extends AbstractModelGroup {

  public SequenceModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }
}
