package org.dallania.xml.facade;

import java.net.URL;

import org.dallania.message.IMessage;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.Schemas;
import org.dallania.xml.schema.compiler.BaseCartridge;
import org.dallania.xml.schema.element.SchemaElement;
import org.dallania.xml.schema.instantiation.SchemaReader;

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
    ISchema res = Schemas.getInstance().getSchema(aUrl);
    if (null == res) {
      IConstraintViolations violations = new ConstraintViolations();
      SchemaElement document = new SchemaReader(BaseCartridge.createCartridges(), false).read(aUrl, violations);
      if (0 != violations.size()) {
        throw new XmlException((IMessage) violations.iterator().next());
      }
      res = document.getSchema();
      Schemas.getInstance().addSchema(aUrl, document.getTargetNamespace(), res);
    }
    return res;
  }
}
