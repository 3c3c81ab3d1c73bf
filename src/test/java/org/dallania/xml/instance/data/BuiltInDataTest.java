package org.dallania.xml.instance.data;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

import junit.framework.TestCase;

import org.dallania.message.IMessage;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.cmp.IAttributesModel;
import org.dallania.xml.core.cmp.IContentModel;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.data.ISimpleData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * The helpers of AnyTypeData and the lexical rules of the built-in data classes, one family a test.
 */
public class BuiltInDataTest extends TestCase {

  private static void assertInvalid(AnySimpleTypeData aData, String aText) {
    try {
      aData.parse_(aText);
      fail(aText + " accepted");
    } catch (XmlException e) {
      assertNotNull(e.getXmlMessage());
    }
  }

  /**
   * Returns an impl with the text aText[0] and the prefix mappings aPrefixes.
   */
  private static IDataImpl newImpl(final String[] aText, final Map aPrefixes) {
    return (IDataImpl) Proxy.newProxyInstance(IDataImpl.class.getClassLoader(), new Class[] {IDataImpl.class}, new InvocationHandler() {
      public Object invoke(Object aProxy, Method aMethod, Object[] anArgs) {
        if ("getTextContent".equals(aMethod.getName())) {
          return aText[0];
        } else if ("setTextContent".equals(aMethod.getName())) {
          aText[0] = (String) anArgs[0];
        } else if ("getNamespaceForPrefix".equals(aMethod.getName())) {
          return aPrefixes.get(anArgs[0]);
        }
        return null;
      }
    });
  }

  /**
   * Returns an implementation of anInterface whose methods answer by name from anAnswers.
   */
  private static Object newStub(Class anInterface, final Map anAnswers) {
    return Proxy.newProxyInstance(anInterface.getClassLoader(), new Class[] {anInterface}, new InvocationHandler() {
      public Object invoke(Object aProxy, Method aMethod, Object[] anArgs) {
        return anAnswers.get(aMethod.getName());
      }
    });
  }

  private static Map answer(String aMethodName, Object aResult) {
    Map res = new HashMap();
    res.put(aMethodName, aResult);
    return res;
  }

  public void testCreatesDeclaredAttributeAndRejectsUndeclaredElement() throws XmlException {
    IAnyType intType = (IAnyType) newStub(IAnyType.class, answer("getDataCreator", new IntData.DataCreator_()));
    Object decl = newStub(IAttrRefOrDecl.class, answer("getType", intType));
    Map typeAnswers = answer("getAttributesModel", newStub(IAttributesModel.class, answer("getAttrRefOrDecl", decl)));
    typeAnswers.put("getContentModel", newStub(IContentModel.class, answer("iterElements", Collections.EMPTY_LIST.iterator())));
    StringData owner = new StringData();
    owner.setType_((IAnyType) newStub(IAnyType.class, typeAnswers));
    owner.setImpl_((IDataImpl) newStub(IElementImpl.class, answer("addAttribute", newStub(IAttributeImpl.class, new HashMap()))));
    AnyTypeData data = (AnyTypeData) owner.createUncheckedAttributeData_("", "size", null);
    assertTrue(data instanceof IntData);
    assertSame(intType, data.getType_());
    assertTrue(data.getDataImpl_() instanceof IAttributeImpl);
    try {
      owner.newElementData_("", "child", null, null);
      fail("undeclared element created");
    } catch (XmlException e) {
      assertTrue(e.getXmlMessage().getText().indexOf("child") >= 0);
    }
  }

  public void testNumbers() throws XmlException {
    assertEquals(Integer.valueOf(12), new IntData().parse_(" +12\n"));
    assertEquals(Byte.valueOf((byte) -128), new ByteData().parse_("-128"));
    assertInvalid(new ByteData(), "-129");
    assertEquals(Short.valueOf((short) 255), new UnsignedByteData().parse_("255"));
    assertInvalid(new UnsignedByteData(), "256");
    assertInvalid(new UnsignedLongData(), "-1");
    assertInvalid(new PositiveIntegerData(), "0");
    assertInvalid(new IntegerData(), "1.0");
    assertEquals(new BigDecimal("1.50"), new DecimalData().parse_("1.50"));
    assertInvalid(new DecimalData(), "1E3");
    assertEquals("1000", new DecimalData().lexical_(new BigDecimal("1E+3")));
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
    assertEquals(" a  b ", new NormalizedStringData().parse_("\ta \nb "));
    assertEquals("a b", new TokenData().parse_("\ta \nb "));
    assertEquals("a:b", new NameData().parse_("a:b"));
    assertInvalid(new NCNameData(), "a:b");
    assertEquals("-1", new NMTOKENData().parse_("-1"));
    assertInvalid(new IDData(), "-1");
    assertEquals(new LanguageValue("en-US"), new LanguageData().parse_(" en-US"));
    assertInvalid(new LanguageData(), "toolonglang");
  }

  public void testDatesAndDurations() throws XmlException {
    assertEquals("2020-02-29Z", new DateData().parse_(" 2020-02-29Z ").toString());
    assertInvalid(new DateData(), "2020-02-29T10:00:00");
    assertEquals(new DateTimeData().parse_("2020-01-01T10:00:00Z"), new DateTimeData().parse_("2020-01-01T11:00:00+01:00"));
    assertTrue(new GMonthDayData().parse_("--12-25") instanceof GMonthDayValue);
    assertInvalid(new GDayData(), "--12");
    assertEquals("P1Y2M", new DurationData().parse_("P1Y2M").toString());
    assertInvalid(new DurationData(), "1Y");
  }

  public void testBinary() throws XmlException {
    Object hex = new HexBinaryData().parse_("0fA1");
    assertEquals("0FA1", hex.toString());
    assertInvalid(new HexBinaryData(), "ABC");
    Object base64 = new Base64BinaryData().parse_("QU JD");
    assertTrue(Arrays.equals("ABC".getBytes(), ((BinaryValue) base64).getBytes()));
    assertEquals("QUJD", base64.toString());
    assertInvalid(new Base64BinaryData(), "QUJ");
    assertFalse(base64.equals(new HexBinaryData().parse_("414243")));
  }

  public void testQNameResolvesPrefix() throws XmlException {
    Map prefixes = new HashMap();
    prefixes.put("p", "urn:a");
    QNameData data = new QNameData();
    data.setImpl_(newImpl(new String[] {"p:x"}, prefixes));
    QNameValue value = (QNameValue) data.getQName();
    assertEquals("urn:a", value.getNamespace());
    assertEquals("p:x", value.toString());
    assertEquals(new QNameValue("urn:a", "q", "x"), value);
    assertInvalid(data, "q:x");
    assertInvalid(data, ":x");
  }

  public void testLists() throws XmlException {
    NMTOKENSData data = new NMTOKENSData();
    data.setImpl_(newImpl(new String[] {" a\n b  c "}, new HashMap()));
    assertEquals(Arrays.asList(new Object[] {"a", "b", "c"}), data.getList());
    ListIterator items = data.iterItems();
    assertTrue(items.next() instanceof NMTOKENData);
    assertEquals("b", ((ISimpleData) items.next()).getSimpleStorageObject());
    assertEquals("1 2", new AnyListTypeData().lexical_(Arrays.asList(new Object[] {"1", "2"})));
    assertInvalid(new NMTOKENSData(), "a -1 %");
    assertInvalid(new IDREFSData(), " ");
  }

  public void testSetterUpdatesText() throws XmlException {
    String[] text = new String[] {"5"};
    UnsignedShortData data = new UnsignedShortData();
    data.setImpl_(newImpl(text, new HashMap()));
    assertEquals(5, data.getInt());
    data.setInt(65535);
    assertEquals("65535", text[0]);
    try {
      data.setLong(65536);
      fail("out of range");
    } catch (XmlException e) {
      assertEquals("65535", text[0]);
    }
    text[0] = "7";
    assertEquals(7, data.getInt());
  }

  public void testDataContextReports() {
    IMessage message = XmlMessages.undeclaredPrefix("p", null);
    DataContext context = new DataContext(false);
    try {
      context.report(message);
      new DataContext(true).report(message);
      fail("strict context must throw");
    } catch (XmlException e) {
      assertSame(message, e.getXmlMessage());
    }
    assertEquals(1, context.getViolations().size());
  }
}
