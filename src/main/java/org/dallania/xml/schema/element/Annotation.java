/*
 * Creates handlers for an annotation's children: appinfo gets an AppInfo, documentation a
 * ForeignElement, and any other child is left to Element's default handling.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.msg.XmlException;

/**
 * xs:annotation, holding xs:appinfo and xs:documentation.
 */
public class Annotation extends Element {

  public Annotation(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("appinfo".equals(componentName)) {
      return new AppInfo(aCreationParams);
    } else if ("documentation".equals(componentName)) {
      return new ForeignElement(aCreationParams);
    }
    return super.doCreateChild(aCreationParams);
  }
}
