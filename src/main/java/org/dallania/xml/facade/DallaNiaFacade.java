/*
 * Gives static entry points that chain the framework's pieces together. readSchema compiles a
 * schema once and caches it in Schemas; unmarshal runs an InstanceBuilder over one or more
 * documents and resolves references only after all of them are read; marshal serialises the DOM
 * node behind a data object. Each failure reaches the caller as an XmlException.
 */
package org.dallania.xml.facade;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.dallania.message.IMessage;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.instance.builder.InstanceBuilder;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.Schemas;
import org.dallania.xml.schema.compiler.BaseCartridge;
import org.dallania.xml.schema.element.SchemaElement;
import org.dallania.xml.schema.instantiation.SchemaReader;
import org.w3c.dom.Node;

/**
 * The entry points of the framework: reading schemas, and reading and writing their instances.
 */
public class DallaNiaFacade {

  /**
   * Reads the schema at aUrl with the documents it includes, imports and redefines, once: it is
   * kept in Schemas by URL and target namespace, and the options of its enumerated types are
   * registered. The first schema error ends it.
   */
  public static synchronized ISchema readSchema(URL aUrl) throws XmlException {
    // The cache lookup and the insert share one synchronized method, so two threads cannot both
    // compile the same URL.
    ISchema res = Schemas.getInstance().getSchema(aUrl);
    if (null == res) {
      IConstraintViolations violations = new ConstraintViolations();
      SchemaElement document = new SchemaReader(BaseCartridge.createCartridges(), false).read(aUrl, violations);
      // Only the first collected violation is thrown; the others are dropped.
      if (0 != violations.size()) {
        throw new XmlException((IMessage) violations.iterator().next());
      }
      res = document.getSchema();
      // The schema is registered under both its URL and its target namespace, so the builder's
      // namespace lookups find it later.
      Schemas.getInstance().addSchema(aUrl, document.getTargetNamespace(), res);
    }
    return res;
  }

  /**
   * Reads the instance at aUrl in a strict context and returns the data of its root.
   */
  public static IAnyTypeData unmarshal(URL aUrl) throws XmlException {
    return unmarshal(aUrl, null);
  }

  /**
   * Reads the instance named aUrl from aStream (from aUrl when null) in a strict context and
   * returns the data of its root.
   */
  public static IAnyTypeData unmarshal(URL aUrl, InputStream aStream) throws XmlException {
    // A strict context throws at the first violation, so the call either returns fully checked
    // data or fails.
    InstanceBuilder builder = new InstanceBuilder(new DataContext(true));
    IAnyTypeData res = builder.read(aUrl, aStream);
    // resolve must follow read, because read only checks constraints and references are resolved
    // separately.
    builder.resolve();
    return res;
  }

  /**
   * Reads the instances at aUrls into aContext and returns the data of their roots; references
   * resolve across all of them, after the last.
   */
  public static List unmarshal(List aUrls, IDataContext aContext) throws XmlException {
    InstanceBuilder builder = new InstanceBuilder(aContext);
    List res = new ArrayList();
    for (Iterator i = aUrls.iterator(); i.hasNext();) {
      // Each element of aUrls must be a URL. Each read checks its own document, and references are
      // resolved only after the loop, so a document can refer to one read after it.
      res.add(builder.read((URL) i.next()));
    }
    builder.resolve();
    return res;
  }

  /**
   * Writes the element of aData as UTF-8 XML.
   */
  public static void marshal(IAnyTypeData aData, OutputStream aStream) throws XmlException {
    try {
      Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      // The data must be an AnyTypeData; its DOM node is copied to the stream by the default
      // identity transformer.
      transformer.transform(new DOMSource((Node) ((AnyTypeData) aData).getDataImpl_()), new StreamResult(aStream));
    } catch (Exception e) {
      // Any failure, including a bad data class, is reported as a document that could not be
      // written.
      throw new XmlException(XmlMessages.documentNotWritten(e.getMessage()));
    }
  }
}
