/*
 * Records the schemaLocation and reads the included document during validation, reporting a
 * missing location instead of skipping it.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * xs:include: reads a document of the same target namespace, or of none, which then adopts this
 * one's (chameleon include).
 */
public class IncludeElement extends Element {
  private String mySchemaLocation = null;

  public IncludeElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("schemaLocation".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      mySchemaLocation = anACParams.getValue();
      return new Attribute(anACParams);
    }
    return super.doCreateAttribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    // The returned SchemaElement is not needed here; readDocument is protected and returns it for
    // callers that need the document.
    readDocument(aHelper, aViolations);
  }

  /**
   * Reads the included document; null when it can not be read (reported).
   */
  protected SchemaElement readDocument(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == mySchemaLocation) {
      aViolations.add(XmlMessages.missingAttribute("schemaLocation", this));
      return null;
    }
    // Passes this document's target namespace so that an included document without one can take it
    // over.
    return aHelper.readDocument(mySchemaLocation, getTargetNamespace(), this, aViolations);
  }
}
