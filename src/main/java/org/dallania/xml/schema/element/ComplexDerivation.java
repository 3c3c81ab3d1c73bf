/*
 * Builds the children of a complexContent derivation, trying in turn a group reference, a model
 * group, then the attribute children and annotation that Derivation accepts.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.msg.XmlException;

/**
 * The xs:extension or xs:restriction of a complexContent, which may hold a model group or a group
 * reference besides the attributes.
 */
public class ComplexDerivation extends Derivation {

  public ComplexDerivation(CreationParams aCreationParams, boolean anIsExtension) {
    super(aCreationParams, anIsExtension);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    if ("group".equals(NameUtil.getSchemaComponentName(aCreationParams))) {
      return new ModelGroupRef(aCreationParams);
    }
    // When this yields null the name is not a model group, so the attribute and annotation
    // handlers get their turn.
    IElement res = AbstractModelGroup.createGroupHandler(aCreationParams, true);
    return null != res ? res : super.doCreateChild(aCreationParams);
  }
}
