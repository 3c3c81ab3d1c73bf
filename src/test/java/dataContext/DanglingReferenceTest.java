/*
 * Reads a definitions file and a second instances file together against the dataContext schema.
 * The keyref named definition finds no key with value d3 in either file, so runTest must throw an
 * XmlException with that text instead of returning.
 */
package dataContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * ReadSeveralInstances over a definitions file and an instances file with a dangling reference.
 */
public class DanglingReferenceTest extends TestCase {

  public void testDanglingReferenceEndsTheStrictRead() throws Exception {
    File dir = new File(getClass().getResource("/scenarios/dataContext").toURI());
    DallaNiaFacade.readSchema(getClass().getResource("/dataContext/dataContext.xsd"));
    Map files = new HashMap();
    files.put("file1", "definitions.xml");
    files.put("file2", "dangling.xml");
    try {
      new ReadSeveralInstances("dataContext", dir, new InstanceTestInfo(files)).runTest();
      // Reached only if runTest returns normally, so a read that ends without an error fails the
      // test.
      fail();
    } catch (XmlException e) {
      assertTrue(e.getXmlMessage().getText(), e.getXmlMessage().getText().startsWith("no key value [d3] for keyref 'definition'"));
    }
  }
}
