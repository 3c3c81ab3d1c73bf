package org.dallania.xml.core.cmp;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;

/**
 * A schema that was read.
 */
public interface ISchema {

  /**
   * Registers a global component; a duplicate is reported to aViolations.
   */
  void setComponent(IComponent aComponent, IConstraintViolations aViolations);

  /**
   * Returns the data of the root of a new document, whose element is the schema's factory element.
   */
  IAnyTypeData getFactory() throws XmlException;
}
