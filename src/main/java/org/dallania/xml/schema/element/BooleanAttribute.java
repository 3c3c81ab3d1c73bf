/*
 * Checks at construction that an attribute holds an xs:boolean literal and throws otherwise.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * An attribute of type xs:boolean: true, false, 1 or 0.
 */
public class BooleanAttribute extends Attribute {

  public BooleanAttribute(ACParams anACParams) throws XmlException {
    super(anACParams);
    // Surrounding whitespace is ignored, so " true " passes; the message quotes the untrimmed
    // value.
    String value = getStringValue().trim();
    if (!"true".equals(value) && !"false".equals(value) && !"1".equals(value) && !"0".equals(value)) {
      throw new XmlException(XmlMessages.invalidAttributeValue(anACParams.getLocalName(), getStringValue(), this));
    }
  }
}
