/*
 * Reads main.xsd once through the facade into a static Schema shared by every test. Components are
 * looked up by kind, namespace and local name. The tests check base types across include, import
 * and redefine, content ranges, attribute uses, facets, identity constraints and XPath methods.
 * Separately, faulty schemas are read with a SchemaReader that collects violations instead of
 * throwing, to check which errors appear once and where.
 */
package org.dallania.xml.schema.instantiation;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.dallania.message.IMessage;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.Range;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.constraint.ConstraintType;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.Schema;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.compiler.BaseCartridge;

/**
 * Reads the test schemas in src/test/resources/reader and checks their components and errors.
 */
public class SchemaReaderTest extends TestCase {
  private static final String NS = "urn:test:main";

  /**
   * Static and filled lazily in setUp, so the schema is read once for all tests of the class
   * rather than before each one.
   */
  private static Schema ourSchema;

  protected void setUp() throws Exception {
    if (null == ourSchema) {
      ourSchema = (Schema) DallaNiaFacade.readSchema(SchemaReaderTest.class.getResource("/reader/main.xsd"));
    }
  }

  private static IAnyType type(String aNamespace, String aName) {
    return (IAnyType) ourSchema.getComponent(new SymbolRef(SymbolRef.TYPE, aNamespace, aName));
  }

  private static IAnyType type(String aName) {
    return type(NS, aName);
  }

  private static IElemRefOrDecl element(String aName) {
    return (IElemRefOrDecl) ourSchema.getComponent(new SymbolRef(SymbolRef.ELEMENT, NS, aName));
  }

  /**
   * parse signals an invalid value with XmlException, which is turned into false; a null second
   * argument is passed throughout.
   */
  private static boolean accepts(IAnyType aType, String aValue) {
    try {
      aType.parse(aValue, null);
      return true;
    } catch (XmlException e) {
      return false;
    }
  }

  public void testDerivationsAcrossIncludeImportAndRedefine() {
    assertSame(type("base"), type("extended").getBaseType());
    assertSame(type("base"), type("restricted").getBaseType());
    assertSame(type("amount"), type("smallAmount").getBaseType());
    assertSame(W3CTypes.decimal, type("amount").getBaseType());
    assertSame(W3CTypes.intType, type("percent").getBaseType());
    assertNotNull("chameleon include", type("code"));
    assertNotNull("import", type("urn:test:other", "note"));
    // size is redefined: its base is the original size, whose base is string and whose instance
    // type is the redefined size.
    IAnyType original = type("size").getBaseType();
    assertSame(W3CTypes.string, original.getBaseType());
    assertSame(type("size"), original.getInstanceType());
    assertSame(type("extended"), element("member").getType());
  }

  public void testContentModelRanges() {
    assertEquals(Range.ONE, type("base").getContentModel().getRange(new Ref(NS, "title")));
    IRange items = type("base").getContentModel().getRange(new Ref(NS, "item"));
    assertEquals(0, items.getMinOccurs());
    assertTrue(items.isUnbounded());
    assertEquals(Range.ONE, type("extended").getContentModel().getRange(new Ref(NS, "title")));
    assertNotNull(type("extended").getContentModel().getRange(new Ref(NS, "note")));
    // The restriction drops item, so no range is found for it.
    assertNull(type("restricted").getContentModel().getRange(new Ref(NS, "item")));
    IAnyType root = element("root").getType();
    assertTrue(root.getContentModel().getRange(new Ref(NS, "head")).isUnbounded());
    // Range is compared with equals, so a new Range(0, 3) matches the root's range for ref.
    assertEquals(new Range(0, 3), root.getContentModel().getRange(new Ref(NS, "ref")));
  }

  public void testAttributes() {
    IAttributesModel base = type("base").getAttributesModel();
    assertTrue(base.getAttrRefOrDecl(new Ref("", "id")).isRequired());
    assertEquals("en", base.getAttrRefOrDecl(new Ref("", "lang")).getDefault());
    assertTrue(base.matchesWildcard(new Ref("urn:x", "any")));
    IAttrRefOrDecl kind = type("extended").getAttributesModel().getAttrRefOrDecl(new Ref("", "kind"));
    assertEquals("ext", kind.getFixed());
    assertFalse(kind.isRequired());
    assertTrue(type("extended").getAttributesModel().hasAttribute(new Ref("", "lang")));
    // The extension keeps lang from base, while the restriction removes it.
    assertFalse(type("restricted").getAttributesModel().hasAttribute(new Ref("", "lang")));
  }

  public void testFacetsApplyToValues() {
    assertTrue(accepts(type("percent"), "100"));
    assertFalse(accepts(type("percent"), "101"));
    assertFalse(accepts(type("percents"), "1 2 300"));
    assertTrue(accepts(type("percentOrCode"), "ABC"));
    assertFalse(accepts(type("percentOrCode"), "ab"));
    // Facets of the redefinition and of the original both apply: "abcde" breaks the first and ""
    // the second.
    assertFalse("redefinition's maxLength", accepts(type("size"), "abcde"));
    assertFalse("original's minLength", accepts(type("size"), ""));
    assertTrue(accepts(type("smallAmount"), "9.5"));
    assertFalse(accepts(type("smallAmount"), "10"));
  }

  public void testConstraintsAndXPathMethod() {
    assertEquals(1, element("root").getConstraints().getConstraintList(ConstraintType.KEY).size());
    assertEquals(1, element("root").getConstraints().getConstraintList(ConstraintType.KEY_REF).size());
    assertEquals(1, type("base").getConstraints().getConstraintList(ConstraintType.ID).size());
    assertEquals(1, type("extended").getConstraints().getConstraintList(ConstraintType.ID).size());
    // The first element declared in root's content model must have a resolved type.
    IAnyType refType = (IAnyType) ((IElemRefOrDecl) element("root").getType().getContentModel().iterElements().next()).getType();
    assertNotNull(refType);
    IXPathMethod titles = (IXPathMethod) element("root").getType().getXPathMethods().get("titles");
    assertEquals("select", titles.getPrefix());
    assertEquals("t:member/t:title", titles.getXPath());
    assertSame(W3CTypes.string, titles.getReferencedType());
  }

  public void testSchemaErrorsAreReportedOnceWithTheirLine() throws Exception {
    // Each entry is the first word of a message and the line its location gives, so the lists show
    // which errors are reported, in what order and only once.
    assertEquals("[duplicate 21, unresolved 5, circular 8]", errors("errors.xsd"));
    assertEquals("[binding 3]", errors("badPackage.xsd"));
    try {
      // Read through the facade, the same schema throws, and the message ends with the location of
      // the duplicate error.
      DallaNiaFacade.readSchema(getClass().getResource("/reader/errors.xsd"));
      fail();
    } catch (XmlException e) {
      assertTrue(e.getXmlMessage().getText(), e.getXmlMessage().getText().endsWith("errors.xsd:21:33)"));
    }
  }

  private static String errors(String aName) {
    ConstraintViolations violations = new ConstraintViolations();
    URL url = SchemaReaderTest.class.getResource("/reader/" + aName);
    new SchemaReader(BaseCartridge.createCartridges(), false).read(url, violations);
    List res = new ArrayList();
    for (Iterator i = violations.iterator(); i.hasNext();) {
      IMessage message = (IMessage) i.next();
      // The first word is cut at the first space, so each message text must contain one or
      // substring fails.
      res.add(message.getText().substring(0, message.getText().indexOf(' ')) + " " + message.getLocation().getLineNumber());
    }
    return res.toString();
  }
}
