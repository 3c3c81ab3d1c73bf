/*
 * Acts as both the content model description and the derivation of a complexType, holding the
 * model group or group reference taken from the complexType's children.
 */
package org.dallania.xml.schema.element;

/**
 * The content model of a complexType without simpleContent or complexContent: complex content
 * restricting xs:anyType with the complexType's own model group or group reference. It is its
 * own derivation, at the complexType's location; the complexType collects its attributes itself.
 */
public class AbbreviatedContentModel extends Derivation implements IContentModelDesc {
  private final IModelGroup myModelGroup;
  private final IModelGroupRef myModelGroupRef;

  public AbbreviatedContentModel(CreationParams aCreationParams, IModelGroup aModelGroup, IModelGroupRef aModelGroupRef) {
    super(aCreationParams, false);
    myModelGroup = aModelGroup;
    myModelGroupRef = aModelGroupRef;
  }

  public IDerivation getDerivation() {
    // Returning itself means callers that ask for a derivation get this object, with no separate
    // restriction element.
    return this;
  }

  public boolean isComplex() {
    return true;
  }

  public Boolean isMixed() {
    // Returns null rather than TRUE or FALSE: this model has no mixed setting of its own.
    return null;
  }

  public IModelGroup getModelGroup() {
    return myModelGroup;
  }

  public IModelGroupRef getModelGroupRef() {
    return myModelGroupRef;
  }
}
