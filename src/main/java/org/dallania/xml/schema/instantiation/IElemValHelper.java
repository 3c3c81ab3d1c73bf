package org.dallania.xml.schema.instantiation;

import org.dallania.xml.schema.element.IElement;
import org.dallania.xml.schema.element.SchemaElement;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * What an element may ask of the reader while it is validated.
 */
public interface IElemValHelper {

  /**
   * Reads and validates the schema document at aLocation, relative to aReferrer's document, once
   * for each chameleon namespace.
   *
   * @param aChameleonNamespace the namespace a document without one adopts, null to keep its own
   * @return null when it can not be read (reported)
   */
  SchemaElement readDocument(String aLocation, String aChameleonNamespace, IElement aReferrer,
      IConstraintViolations aViolations);
}
