/*
 * Starts an HTTP service on port 0 before each test, so the system picks a free port, and stops it
 * after each test. client loads the sample client configuration as text, rewrites its port and
 * translation mode, and unmarshals it into a runnable IApplication. The translation test captures
 * System.out to compare the printed lines. The fault test expects the SOAP fault the service
 * returns for an unsupported mode to surface as an XmlException.
 */
package org.dallania.example.soap.babelFish;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;

import junit.framework.TestCase;

import org.dallania.xml.code.IApplication;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.msg.XmlException;

import com.sun.net.httpserver.HttpServer;

/**
 * Runs the sample client configuration against the stand-in service, started on a free port.
 */
public class BabelFishClientTest extends TestCase {

  private HttpServer myService;

  protected void setUp() throws Exception {
    myService = BabelFishService.start(0);
  }

  protected void tearDown() {
    myService.stop(0);
  }

  public void testTranslation() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a UTF-8 buffer and always restored in finally, even when run
    // throws, so later output goes to the console again.
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    try {
      client("en_de").run();
    } finally {
      System.setOut(out);
    }
    String nl = System.lineSeparator();
    // The expected text uses the platform line separator, so it matches what println writes on any
    // system.
    assertEquals("input : Hello world" + nl + "output: Hallo Welt" + nl, printed.toString("UTF-8"));
  }

  public void testFault() throws Exception {
    try {
      client("ru_en").run();
      fail();
    } catch (XmlException e) {
      assertTrue(e.getMessage(), e.getXmlMessage().getText().startsWith("SOAP fault SOAP-ENV:Client: unknown translation mode 'ru_en'"));
    }
  }

  /**
   * The sample configuration, in translation mode aMode, pointing at the port of the stand-in.
   */
  private IApplication client(String aMode) throws Exception {
    URL url = getClass().getResource("client.xml");
    // The rewrite depends on the literal text port="8080" and en_de in the configuration. If
    // either is missing, the original value stays. Every occurrence of en_de is replaced.
    String text = new String(url.openStream().readAllBytes(), "UTF-8")
      .replace("port=\"8080\"", "port=\"" + myService.getAddress().getPort() + "\"").replace("en_de", aMode);
    return (IApplication) DallaNiaFacade.unmarshal(url, new ByteArrayInputStream(text.getBytes("UTF-8")));
  }
}
