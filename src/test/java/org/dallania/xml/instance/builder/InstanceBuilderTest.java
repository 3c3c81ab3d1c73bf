/*
 * Runs the facade's full cycle on the builder test resources. It unmarshals a document from the
 * classpath, reads and changes typed attribute data, marshals it to a file and reads it back. It
 * also collects violations through a non-strict context and builds a document from the schema's
 * factory. The helpers child and attribute walk the data tree by namespace and local name, so each
 * test reaches items through typed data rather than raw DOM calls.
 */
package org.dallania.xml.instance.builder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.dallania.message.IMessage;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.data.AnyTypeData;

/**
 * Reads, checks, changes and writes instances of src/test/resources/builder/order.xsd.
 */
public class InstanceBuilderTest extends TestCase {
  private static final String NS = "urn:test:builder";

  /**
   * Resolves aName under the /builder/ classpath folder; Class.getResource returns null when no
   * such resource exists.
   */
  private static URL resource(String aName) {
    return InstanceBuilderTest.class.getResource("/builder/" + aName);
  }

  /**
   * Returns the element at zero-based anIndex among the children named {NS}aLocalName by skipping
   * anIndex matches first; with too few matches next is called past the end, so the test fails
   * with the iterator's exception rather than getting null.
   */
  private static AnyTypeData child(IAnyTypeData aData, String aLocalName, int anIndex) {
    Iterator i = aData.iterElements_(NS, aLocalName);
    for (int k = 0; k < anIndex; k++) {
      i.next();
    }
    return (AnyTypeData) i.next();
  }

  /**
   * Looks the attribute up with an empty namespace, so it must be unqualified; the casts require
   * aData to be an AnyTypeData whose implementation is an element.
   */
  private static IAnyTypeData attribute(IAnyTypeData aData, String aLocalName) {
    return ((IElementImpl) ((AnyTypeData) aData).getDataImpl_()).getAttributeData("", aLocalName);
  }

  public void testReadChangeMarshalAndReadAgain() throws Exception {
    IAnyTypeData order = DallaNiaFacade.unmarshal(resource("good.xml"));
    // The second item (index 1) must read a count of 1, which the assertion message calls a
    // default; the first item's count is then changed to 7.
    assertEquals("a default", 1, ((IIntData) attribute(child(order, "item", 1), "count")).getInt());
    ((IIntData) attribute(child(order, "item", 0), "count")).setInt(7);

    // A real temporary file gives the reread a URL, which is what unmarshal takes here;
    // deleteOnExit removes it when the JVM ends.
    File file = File.createTempFile("order", ".xml");
    file.deleteOnExit();
    FileOutputStream out = new FileOutputStream(file);
    DallaNiaFacade.marshal(order, out);
    // Closing before the reread makes sure all written bytes are in the file.
    out.close();
    IAnyTypeData again = DallaNiaFacade.unmarshal(file.toURI().toURL());
    // Reading the file back proves setInt changed the serialised text and not only an in-memory
    // value; the note check shows untouched content survives the round trip.
    assertEquals(7, ((IIntData) attribute(child(again, "item", 0), "count")).getInt());
    assertEquals("n", child(again, "note", 0).getDataImpl_().getTextContent());
  }

  public void testNonStrictReadReportsEachViolationOnceWithItsLine() throws Exception {
    // The schema is read before the bad document is unmarshalled, and the context built with false
    // collects all four violations in getViolations instead of stopping at the first one.
    DallaNiaFacade.readSchema(resource("order.xsd"));
    DataContext context = new DataContext(false);
    DallaNiaFacade.unmarshal(Collections.singletonList(resource("bad.xml")), context);
    List res = new ArrayList();
    for (Iterator i = context.getViolations().iterator(); i.hasNext();) {
      IMessage message = (IMessage) i.next();
      // Keeps the line number and the message text up to its first " (", so details in parentheses
      // take no part; a text without " (" would make indexOf return -1 and substring throw.
      res.add(message.getLocation().getLineNumber() + " " + message.getText().substring(0, message.getText().indexOf(" (")));
    }
    assertEquals("[2 element {urn:test:builder}item, 3 'x' is not a valid Int value, "
      + "4 attribute color is not declared in the type, 2 no ID 'zz' for this IDREF]", res.toString());
  }

  public void testFactory() throws Exception {
    // The factory is the root data of the schema, here order, and the test adds its only child to
    // it.
    IAnyTypeData order = DallaNiaFacade.readSchema(resource("order.xsd")).getFactory();
    IAnyTypeData item = order.createElement_(NS, "item", null, null);
    // createElement_ returns the very object the iterator later yields, so identity holds.
    assertSame(item, order.iterElements_(NS, "item").next());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DallaNiaFacade.marshal(order, out);
    // endsWith leaves room for whatever precedes the root, such as an XML declaration; the default
    // namespace is declared once on order and inherited by item, and the whole output is the
    // failure message.
    assertTrue(out.toString("UTF-8"), out.toString("UTF-8").endsWith("<order xmlns=\"urn:test:builder\"><item/></order>"));
  }
}
