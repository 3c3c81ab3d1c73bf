package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * xs:import: reads the document of another namespace when a schemaLocation is given.
 */
public class ImportElement extends Element {
  private String myNamespace = "";
  private String mySchemaLocation = null;

  public ImportElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("namespace".equals(attrName)) {
      myNamespace = anACParams.getValue();
    } else if ("schemaLocation".equals(attrName)) {
      mySchemaLocation = anACParams.getValue();
    } else {
      return super.doCreateAttribute(anACParams);
    }
    return new Attribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null != mySchemaLocation) {
      SchemaElement imported = aHelper.readDocument(mySchemaLocation, null, this, aViolations);
      if (null != imported && !imported.getTargetNamespace().equals(myNamespace)) {
        aViolations.add(XmlMessages.wrongTargetNamespace(imported.getTargetNamespace(), this));
      }
    }
  }
}
