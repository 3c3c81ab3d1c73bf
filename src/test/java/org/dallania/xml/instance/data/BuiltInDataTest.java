/*
 * Builds data objects by hand over a DOM3 document whose root t:root binds t to urn:t and p to
 * urn:a. The tests check how AnyTypeData creates, removes and finds attributes and child elements,
 * evaluates XPath methods, rewrites text through typed setters and resolves QNames against
 * prefixes in scope. setUp makes a fresh root for every test; owner and element attach types to
 * DOM nodes through link, and serialised prints the document so tests can compare exact markup.
 * The later tests call parse_ and lexical_ on new data objects without any DOM, to pin the lexical
 * rules of each built-in family.
 */
package org.dallania.xml.instance.data;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import junit.framework.TestCase;

import org.dallania.xml.base.Range;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IIntData;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.dom3.core.DomDocument;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.AttrGroupDecl;
import org.dallania.xml.schema.cmp.AttributeDecl;
import org.dallania.xml.schema.cmp.AttributesModel;
import org.dallania.xml.schema.cmp.ComplexContentModel;
import org.dallania.xml.schema.cmp.ComplexTypeCC;
import org.dallania.xml.schema.cmp.ElementDecl;
import org.dallania.xml.schema.cmp.ListType;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.cmp.XPathMethod;

/**
 * The helpers of AnyTypeData over a DOM3 instance, and the lexical rules of the built-in data
 * classes, one family a test.
 */
public class BuiltInDataTest extends TestCase {

  /**
   * Name, XPath and kind of each XPath method of the root's type.
   */
  private static final String[] METHODS = {"all", "*", "select", "second", "*[2]", "fetch",
    "none", "other", "fetch", "text", "*", "string", "many", "count(*) > 1", "test",
    "count", "count(*)", "number", "bad", "t:", "select"};

  /**
   * A string-valued data class that declares itself complex with simple content, so the visitor
   * test gets an SC node without building a complex type.
   */
  private static class SCData extends StringData implements IComplexSCData {
  }

  /**
   * An instance field, so each test gets its own document, since JUnit 3 creates a new test
   * instance for every test method.
   */
  private final DomDocument myDoc = new DomDocument();
  private IElementImpl myRoot;

  /**
   * The prefixes are declared on the root, so every child and every QName text in the tests
   * resolves t and p without declarations of its own.
   */
  protected void setUp() {
    Map prefixes = new HashMap();
    prefixes.put("t", "urn:t");
    prefixes.put("p", "urn:a");
    myRoot = myDoc.addElement("urn:t", "t:root", prefixes, null);
  }

  /**
   * parse_ must throw XmlException carrying an XmlMessage; any other exception escapes and fails
   * the test as an error.
   */
  private static void assertInvalid(AnySimpleTypeData aData, String aText) {
    try {
      aData.parse_(aText);
      fail(aText + " accepted");
    } catch (XmlException e) {
      assertNotNull(e.getXmlMessage());
    }
  }

  /**
   * Supplies a fixed text as the initial content of a new attribute or element.
   */
  private static ITextContentProvider provider(final String aText) {
    return new ITextContentProvider() {
      public String getTextContent_() {
        return aText;
      }
    };
  }

  /**
   * Wires data the way a reader does: the type's creator makes the instance, then its type and DOM
   * node are set; the cast requires the creator to yield an AnyTypeData.
   */
  private static AnyTypeData link(IAnyType aType, IDataImpl anImpl) {
    AnyTypeData res = (AnyTypeData) aType.getDataCreator().newData();
    res.setType_(aType);
    res.setImpl_(anImpl);
    return res;
  }

  /**
   * Returns the data of aType on a new child t:v of the root with the text aText.
   */
  private AnySimpleTypeData element(IAnyType aType, String aText) {
    // Each call appends another t:v to the root, so several calls in one test give siblings in
    // call order.
    IElementImpl impl = myRoot.addElement("urn:t", "t:v");
    impl.addText(aText, null);
    return (AnySimpleTypeData) link(aType, impl);
  }

  /**
   * Returns the data of the root, of a type with the attribute size (int), the elements t:child
   * (string) and the XPath methods of METHODS.
   */
  private AnyTypeData owner() {
    // The root type is built by hand: attributes restricted from a fresh model with size declared
    // as int, a sequence allowing any number of t:child strings, the plain AnyTypeData creator and
    // the XPath methods of METHODS.
    ComplexTypeCC type = new ComplexTypeCC(null, "urn:t", "owner", null, null, null, false, false);
    AttrGroupDecl attributes = new AttrGroupDecl(null, null, null);
    AttributeDecl size = new AttributeDecl(null, "", "size");
    size.setType(W3CTypes.intType);
    attributes.add(size, null);
    // Follows the same order as derive in AttributesModelTest: derive from the base, set the
    // group, then complete the model.
    AttributesModel attributesModel = (AttributesModel) new AttributesModel().restrict(type);
    attributesModel.setAttrGroupDecl(attributes);
    attributesModel.completeDerivedModel(null);
    type.setAttributesModel(attributesModel);
    ElementDecl child = new ElementDecl(null, "urn:t", "child", new Range(0, Range.UNBOUNDED));
    child.setType(W3CTypes.string);
    SequenceDecl sequence = new SequenceDecl(null, null, null, Range.ONE);
    sequence.add(child);
    ComplexContentModel content = new ComplexContentModel();
    content.setGroup(sequence);
    type.setContentModel(content);
    type.setDataCreator(new AnyTypeData.DataCreator_());
    // METHODS holds triples of name, XPath and kind, so the loop steps by three; entries 3 to 5,
    // for example, give second with *[2] and kind fetch, and a length that is not a multiple of
    // three would index past the end.
    for (int i = 0; i < METHODS.length; i += 3) {
      type.addXPathMethod(new XPathMethod(null, METHODS[i], METHODS[i + 1], METHODS[i + 2], null));
    }
    // The existing root element becomes the owner's node, so everything the owner creates lands
    // under t:root.
    return link(type, myRoot);
  }

  private String serialised() throws Exception {
    StringWriter res = new StringWriter();
    // Serialises the whole DOM with the default JAXP transformer, so tests see the namespace
    // declarations the library added.
    TransformerFactory.newDefaultInstance().newTransformer().transform(new DOMSource(myDoc), new StreamResult(res));
    return res.toString();
  }

  public void testCreatesDeclaredAttributeAndElements() throws Exception {
    AnyTypeData owner = owner();
    // size is created from the provider text and registered on the root node, so the DOM lookup
    // returns the same object, typed int from its declaration.
    AnyTypeData size = (AnyTypeData) owner.createUncheckedAttributeData_("", "size", provider("12"));
    assertSame(size, myRoot.getAttributeData("", "size"));
    assertSame(W3CTypes.intType, size.getType_());
    assertEquals(12, ((IIntData) size).getInt());
    IAnyTypeData child = owner.newElementData_("urn:t", "child", null, provider("x"));
    // Passing W3CTypes.token overrides the declared string type; the output below shows this as an
    // xsi:type attribute with generated ns0 and ns1 prefixes, and the element without a provider
    // stays empty.
    IAnyTypeData token = owner.createElement_("urn:t", "child", W3CTypes.token, null);
    assertTrue(child instanceof StringData && token instanceof TokenData);
    Iterator children = owner.iterElements_("urn:t", "child");
    assertSame(child, children.next());
    assertSame(token, children.next());
    // The match starts inside the root's start tag, so its index is above zero.
    assertTrue(serialised().indexOf("size=\"12\"><t:child>x</t:child><t:child xmlns:ns0=\"" + XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI
      + "\" xmlns:ns1=\"" + W3CTypes.NAMESPACE + "\" ns0:type=\"ns1:token\"/></t:root>") > 0);
    // The second removal of an already absent attribute must not throw.
    owner.removeAttributeData_("", "size");
    owner.removeAttributeData_("", "size");
    assertNull(myRoot.getAttributeData("", "size"));
    try {
      // other has no declaration in the owner type, so creating it must fail with this message
      // start.
      owner.createUncheckedAttributeData_("", "other", null);
      fail("undeclared attribute created");
    } catch (XmlException e) {
      assertTrue(e.getMessage().startsWith("attribute other is not declared"));
    }
    try {
      // child is declared in urn:t, so the same local name in no namespace counts as undeclared.
      owner.newElementData_("", "child", null, null);
      fail("undeclared element created");
    } catch (XmlException e) {
      assertTrue(e.getMessage().startsWith("element child is not declared"));
    }
  }

  public void testXPathMethods() throws XmlException {
    AnyTypeData owner = owner();
    // With children a then b, the methods give known results: all yields both in document order,
    // second (*[2]) gives b, none (other) matches nothing so fetch gives null, text gives the
    // first child's string a, many is true for two children, and count is 2.0.
    IAnyTypeData a = owner.newElementData_("urn:t", "child", null, provider("a"));
    IAnyTypeData b = owner.newElementData_("urn:t", "child", null, provider("b"));
    Iterator all = owner.selectByXPath_("all");
    assertSame(a, all.next());
    assertSame(b, all.next());
    assertFalse(all.hasNext());
    assertSame(b, owner.fetchByXPath_("second"));
    assertNull(owner.fetchByXPath_("none"));
    assertEquals("a", owner.stringByXPath_("text"));
    assertTrue(owner.testByXPath_("many"));
    assertEquals(2.0, owner.numberByXPath_("count"), 0);
    try {
      // A name missing from METHODS, and the method bad whose XPath t: fails, both end in
      // XmlException with different messages.
      owner.selectByXPath_("unknown");
      fail("unknown method evaluated");
    } catch (XmlException e) {
      assertTrue(e.getMessage().startsWith("the type has no XPath method 'unknown'"));
    }
    try {
      owner.selectByXPath_("bad");
      fail("bad XPath evaluated");
    } catch (XmlException e) {
      assertTrue(e.getMessage().startsWith("XPath 't:' failed"));
    }
  }

  public void testSettersChangeSerialisedText() throws Exception {
    // setInt rewrites the attribute text, which appears below as size="-3".
    IIntData size = (IIntData) owner().createUncheckedAttributeData_("", "size", provider("12"));
    size.setInt(-3);
    UnsignedShortData data = (UnsignedShortData) element(W3CTypes.unsignedShort, "5");
    assertEquals(5, data.getInt());
    // 65535 is the top of unsignedShort and is accepted; 65536 is refused, and the text still
    // reads 65535, so a rejected set leaves the node unchanged.
    data.setInt(65535);
    try {
      data.setLong(65536);
      fail("out of range");
    } catch (XmlException e) {
      assertEquals("65535", data.getDataImpl_().getTextContent());
    }
    assertTrue(serialised().indexOf("size=\"-3\"><t:v>65535</t:v>") > 0);
    // getInt then returns 7, so the value follows the node's current text.
    data.getDataImpl_().setTextContent("7");
    assertEquals(7, data.getInt());
  }

  public void testQNamesResolveAndBindPrefixes() throws Exception {
    // The blanks around p:x are dropped and p resolves through the root to urn:a; the expected
    // value has a null prefix, yet toString still prints p:x.
    QNameData data = (QNameData) element(W3CTypes.qName, " p:x ");
    assertEquals(new QNameValue("urn:a", null, "x"), data.getQName());
    assertEquals("p:x", data.getQName().toString());
    // urn:b has no prefix in scope and p is already bound to urn:a, so setQName declares a fresh
    // ns0 on t:v instead of using the requested p.
    data.setQName(new QNameValue("urn:b", "p", "y"));
    assertTrue(serialised().indexOf("<t:v xmlns:ns0=\"urn:b\">ns0:y</t:v>") > 0);
    // q has no binding, and an empty prefix is not a valid QName.
    assertInvalid(data, "q:x");
    assertInvalid(data, ":x");
    // v declares urn:d as its default namespace, so a QName in urn:d is written without a prefix,
    // as y.
    QNameData inDefault = (QNameData) link(W3CTypes.qName, myRoot.addElement("urn:d", "v", Collections.singletonMap("", "urn:d"), null));
    inDefault.setQName(new QNameValue("urn:d", "d", "y"));
    assertEquals("y", inDefault.getDataImpl_().getTextContent());
    try {
      // A QName in no namespace cannot be written without a prefix under a default namespace, so
      // the set fails and the text stays y.
      inDefault.setQName(new QNameValue("", "p", "z"));
      fail("no-namespace QName stored under a default namespace");
    } catch (XmlException e) {
      assertEquals("y", inDefault.getDataImpl_().getTextContent());
    }
  }

  public void testLists() throws XmlException {
    // nmTokens splits on any run of whitespace, including the newline and the double blank, which
    // gives a, b and c.
    AnyListTypeData data = (AnyListTypeData) element(W3CTypes.nmTokens, " a\n b  c ");
    assertEquals(Arrays.asList(new Object[] {"a", "b", "c"}), data.getList());
    // iterItems wraps each item in data of the item type, NMTOKENData here.
    ListIterator items = data.iterItems();
    assertTrue(items.next() instanceof NMTOKENData);
    assertEquals("b", ((ISimpleData) items.next()).getSimpleStorageObject());
    // setList writes the items joined by single blanks.
    data.setList(Arrays.asList(new Object[] {"1", "2"}));
    assertEquals("1 2", data.getDataImpl_().getTextContent());
    // -1 is a valid NMTOKEN but % is not, so one bad item rejects the whole list; IDREFS made only
    // of blanks is empty and is rejected too.
    assertInvalid(data, "a -1 %");
    assertInvalid(new IDREFSData(), " ");
    // A QName list built by hand: its items resolve in the scope of their t:v element, so t:y maps
    // to urn:t.
    ListType qNames = new ListType(null, "urn:t", "qNames", null, null, W3CTypes.anyListType);
    qNames.setItemType(W3CTypes.qName);
    qNames.setDataCreator(new AnyListTypeData.DataCreator_());
    data = (AnyListTypeData) element(qNames, "p:x t:y");
    assertEquals(new QNameValue("urn:t", null, "y"), data.getList().get(1));
  }

  public void testVisitorSeesComplexDataInDocumentOrder() {
    // From the root, the t:v string raises no event and the SC node gives SC+ and SC- nested
    // inside the root's CC pair.
    AnyTypeData root = link(W3CTypes.anyType, myRoot);
    element(W3CTypes.string, "plain");
    // Only setImpl_ is called, with no type set, yet the visit still reaches this data through its
    // node.
    new SCData().setImpl_(myRoot.addElement("urn:t", "t:sc"));
    final StringBuffer events = new StringBuffer();
    root.accept_(new IDataVisitor() {
      public void visitAnyComplexCCDataStarts(IComplexCCData aData) {
        events.append("CC+ ");
      }

      public void visitAnyComplexCCDataEnds(IComplexCCData aData) {
        events.append("CC- ");
      }

      public void visitAnyComplexSCDataStarts(IComplexSCData aData) {
        events.append("SC+ ");
      }

      public void visitAnyComplexSCDataEnds(IComplexSCData aData) {
        events.append("SC- ");
      }
    });
    assertEquals("CC+ SC+ SC- CC- ", events.toString());
  }

  public void testNumbers() throws XmlException {
    // Leading plus and surrounding whitespace are accepted, byte ends at -128, and unsignedByte
    // values up to 255 come back as Short because they do not fit a Java byte.
    assertEquals(Integer.valueOf(12), new IntData().parse_(" +12\n"));
    assertEquals(Byte.valueOf((byte) -128), new ByteData().parse_("-128"));
    assertInvalid(new ByteData(), "-129");
    assertEquals(Short.valueOf((short) 255), new UnsignedByteData().parse_("255"));
    assertInvalid(new UnsignedByteData(), "256");
    assertInvalid(new UnsignedLongData(), "-1");
    assertInvalid(new PositiveIntegerData(), "0");
    assertInvalid(new IntegerData(), "1.0");
    // Decimals keep trailing zeros, so 1.50 has scale 2, and exponents are refused; lexical_
    // writes 1E+3 in plain notation as 1000.
    assertEquals(new BigDecimal("1.50"), new DecimalData().parse_("1.50"));
    assertInvalid(new DecimalData(), "1E3");
    assertEquals("1000", new DecimalData().lexical_(new BigDecimal("1E+3")));
    // Floating types use INF, -INF and NaN; Java's spelling Infinity is refused, and lexical_ maps
    // positive infinity back to INF.
    assertEquals(Float.valueOf(Float.NEGATIVE_INFINITY), new FloatData().parse_("-INF"));
    assertTrue(((Double) new DoubleData().parse_("NaN")).isNaN());
    assertEquals(Double.valueOf(150), new DoubleData().parse_("1.5E2"));
    assertInvalid(new DoubleData(), "Infinity");
    assertEquals("INF", new DoubleData().lexical_(Double.valueOf(Double.POSITIVE_INFINITY)));
  }

  public void testBooleans() throws XmlException {
    assertEquals(Boolean.TRUE, new BooleanData().parse_("1"));
    assertEquals(Boolean.FALSE, new BooleanData().parse_(" false "));
    assertInvalid(new BooleanData(), "yes");
  }

  public void testStringsAndNames() throws XmlException {
    // normalizedString turns the tab and the newline each into a blank without trimming, while
    // token also trims and collapses runs into "a b".
    assertEquals(" a  b ", new NormalizedStringData().parse_("\ta \nb "));
    assertEquals("a b", new TokenData().parse_("\ta \nb "));
    // Name allows a colon but NCName does not; NMTOKEN accepts -1, while ID refuses it because of
    // the leading hyphen.
    assertEquals("a:b", new NameData().parse_("a:b"));
    assertInvalid(new NCNameData(), "a:b");
    assertEquals("-1", new NMTOKENData().parse_("-1"));
    assertInvalid(new IDData(), "-1");
    // The leading blank is dropped; toolonglang fails because it is too long for a language tag.
    assertEquals(new LanguageValue("en-US"), new LanguageData().parse_(" en-US"));
    assertInvalid(new LanguageData(), "toolonglang");
  }

  public void testDatesAndDurations() throws XmlException {
    // A date keeps its Z zone in toString and refuses a time part; dateTimes compare by instant,
    // so 10:00Z equals 11:00+01:00.
    assertEquals("2020-02-29Z", new DateData().parse_(" 2020-02-29Z ").toString());
    assertInvalid(new DateData(), "2020-02-29T10:00:00");
    assertEquals(new DateTimeData().parse_("2020-01-01T10:00:00Z"), new DateTimeData().parse_("2020-01-01T11:00:00+01:00"));
    assertTrue(new GMonthDayData().parse_("--12-25") instanceof GMonthDayValue);
    // --12 is not a gDay form; a zero-padded five-digit year, second 60 and zone minute 60 are all
    // refused.
    assertInvalid(new GDayData(), "--12");
    assertInvalid(new GYearData(), "02020");
    assertInvalid(new TimeData(), "10:00:60");
    assertInvalid(new DateTimeData(), "2020-01-01T10:00:00+13:60");
    // A duration needs its leading P.
    assertEquals("P1Y2M", new DurationData().parse_("P1Y2M").toString());
    assertInvalid(new DurationData(), "1Y");
  }

  public void testBinary() throws XmlException {
    // hexBinary accepts either case and prints upper case; three digits make no whole octet and
    // are refused.
    Object hex = new HexBinaryData().parse_("0fA1");
    assertEquals("0FA1", hex.toString());
    assertInvalid(new HexBinaryData(), "ABC");
    // The inner blank is ignored and QUJD gives the bytes of ABC; QUJ is too short, and QUJ= is
    // refused even though it has four characters.
    Object base64 = new Base64BinaryData().parse_("QU JD");
    assertTrue(Arrays.equals("ABC".getBytes(), ((BinaryValue) base64).getBytes()));
    assertEquals("QUJD", base64.toString());
    assertInvalid(new Base64BinaryData(), "QUJ");
    assertInvalid(new Base64BinaryData(), "QUJ=");
    assertFalse(base64.equals(new HexBinaryData().parse_("414243")));
  }
}
