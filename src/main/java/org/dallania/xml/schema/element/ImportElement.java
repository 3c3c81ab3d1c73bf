/*
 * Records the schemaLocation and accepts namespace. During validation it reads the given document.
 * Without a schemaLocation nothing is read and nothing is reported.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * xs:import: reads the document of another namespace when a schemaLocation is given.
 */
public class ImportElement extends Element {
  private String mySchemaLocation = null;

  public ImportElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("schemaLocation".equals(attrName)) {
      mySchemaLocation = anACParams.getValue();
    } else if (!"namespace".equals(attrName)) {
      return super.doCreateAttribute(anACParams);
    }
    return new Attribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null != mySchemaLocation) {
      // Passes null as the namespace argument, unlike IncludeElement, which passes its own target
      // namespace.
      aHelper.readDocument(mySchemaLocation, null, this, aViolations);
    }
  }
}
