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
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("group".equals(componentName)) {
      return new ModelGroupRef(aCreationParams);
    } else if ("all".equals(componentName)) {
      return new AllModelGroup(aCreationParams);
    } else if ("choice".equals(componentName)) {
      return new ChoiceModelGroup(aCreationParams);
    } else if ("sequence".equals(componentName)) {
      return new SequenceModelGroup(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }
}
