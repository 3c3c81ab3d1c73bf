/*
 * Checks only that the encoding schema and schema99 read and bind without throwing; nothing about
 * the result is asserted.
 */
package org.dallania.example.soap.soap11;

import junit.framework.TestCase;

import org.dallania.xml.facade.DallaNiaFacade;

/**
 * The schemas the example client does not read bind to their classes.
 */
public class EncodingSchemaTest extends TestCase {

  public void testBinding() throws Exception {
    DallaNiaFacade.readSchema(getClass().getResource("encoding.xsd"));
    DallaNiaFacade.readSchema(getClass().getResource("schema99/schema99.xsd"));
  }
}
