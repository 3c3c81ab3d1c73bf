/*
 * Reads the encoding schema and then the envelope schema, unmarshals a fault envelope and walks
 * it. The absent header is null, and the fault code and subcode are QNameValues. The reason
 * carries its text and language, and the detail holds an encoded struct whose children are found
 * by namespace and local name. The alias child is an encoded reference, and refRef resolves it to
 * the very IStringData object of the name child.
 */
package org.dallania.example.soap.soap12;

import junit.framework.TestCase;

import org.dallania.example.soap.soap12.encoding.IIntData;
import org.dallania.example.soap.soap12.encoding.IStringData;
import org.dallania.example.soap.soap12.encoding.IStructData;
import org.dallania.example.soap.soap12.envelope.IEnvelope;
import org.dallania.example.soap.soap12.envelope.IFaultData;
import org.dallania.example.soap.soap12.envelope.IFaultreasonData;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.data.QNameValue;

/**
 * A SOAP 1.2 (June 2002) fault envelope whose detail holds an encoded struct.
 */
public class FaultEnvelopeTest extends TestCase {
  private static final String ENV = "http://www.w3.org/2002/06/soap-envelope";

  public void testFaultWithEncodedStruct() throws Exception {
    DallaNiaFacade.readSchema(getClass().getResource("/org/dallania/example/soap/soap12/encoding/encoding.xsd"));
    DallaNiaFacade.readSchema(getClass().getResource("/org/dallania/example/soap/soap12/envelope/envelope.xsd"));
    IEnvelope envelope = (IEnvelope) DallaNiaFacade.unmarshal(getClass().getResource("/soap12/fault.xml"));
    assertNull(envelope.getHeader());
    IFaultData fault = (IFaultData) envelope.getBody().iterElements_(ENV, "Fault").next();
    // The expected QNameValue is built with an empty second argument and compared by equals, not
    // identity.
    assertEquals(new QNameValue(ENV, "", "Sender"), fault.getCode().getValue());
    assertEquals(new QNameValue("urn:example:stock", "", "OutOfStock"), fault.getCode().getSubcode().getValue());
    IFaultreasonData reason = fault.getReason();
    assertEquals("Item out of stock", reason.getString());
    assertEquals("en-GB", reason.getLang().toString());

    IStructData item = (IStructData) fault.getDetail().iterElements_("urn:example:stock", "item").next();
    assertEquals("i1", item.getId());
    // The struct members are unqualified, which is why these lookups pass an empty namespace.
    IStringData name = (IStringData) item.iterElements_("", "name").next();
    assertEquals("widget", name.getString());
    assertEquals(0, ((IIntData) item.iterElements_("", "count").next()).getInt());
    assertSame(name, ((IStringData) item.iterElements_("", "alias").next()).refRef());
  }
}
