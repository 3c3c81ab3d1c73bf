/*
 * Checks an instance whose root has one attribute for each built-in type, read through the
 * generated typed getters of IAttributesData. The test also checks that the ID and IDREF values
 * resolve back to the root, that exactly one value is reported invalid, and that a typed setter
 * can still replace that value afterwards.
 */
package builtInTypes;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.message.IMessage;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * Reads one attribute of each built-in type with its typed getter; the one invalid value (int) is
 * the only violation, and its setter replaces it.
 */
public class ReadAttributes extends InstanceTest {

  public ReadAttributes(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    // The cast holds only if the scenario's schema declares the root with the generated
    // IAttributesData type.
    IAttributesData root = (IAttributesData) aData;
    Assert.assertEquals("any", root.getAnySimpleType());
    Assert.assertEquals("http://example.org/a", root.getAnyUri());
    Assert.assertEquals("AQID", root.getBase64Binary().toString());
    Assert.assertTrue(root.getBoolean());
    Assert.assertEquals(-8, root.getByte());
    Assert.assertEquals("2004-02-29", root.getDate().toString());
    Assert.assertEquals("2004-02-29T12:30:00Z", root.getDateTime().toString());
    Assert.assertEquals(new BigDecimal("12.50"), root.getDecimal());
    // A delta of 0 asks for exact equality of the floating-point value.
    Assert.assertEquals(1500.0, root.getDouble(), 0);
    Assert.assertEquals("P1Y2M3DT4H", root.getDuration().toString());
    Assert.assertEquals(0.25f, root.getFloat(), 0);
    Assert.assertEquals("---05", root.getGDay().toString());
    Assert.assertEquals("--07", root.getGMonth().toString());
    Assert.assertEquals("--12-24", root.getGMonthDay().toString());
    Assert.assertEquals("2004", root.getGYear().toString());
    Assert.assertEquals("2004-02", root.getGYearMonth().toString());
    Assert.assertEquals("0A0B", root.getHexBinary().toString());
    Assert.assertEquals("id1", root.getId());
    Assert.assertEquals("id1", root.getIdRef());
    // IDREFS comes back as a list with one entry per token, here two refs to the same id.
    Assert.assertEquals(Arrays.asList(new String[] {"id1", "id1"}), root.getIdRefs());
    // The value lies outside the range of long, so xs:integer must be read as a BigInteger.
    Assert.assertEquals(new BigInteger("-12345678901234567890"), root.getInteger());
    Assert.assertEquals("en-GB", root.getLanguage().toString());
    Assert.assertEquals(9000000000L, root.getLong());
    Assert.assertEquals("a:b", root.getName());
    Assert.assertEquals("ab", root.getNcName());
    Assert.assertEquals(BigInteger.valueOf(-1), root.getNegativeInteger());
    Assert.assertEquals("1a", root.getNmToken());
    Assert.assertEquals(Arrays.asList(new String[] {"a", "b", "c"}), root.getNmTokens());
    Assert.assertEquals(BigInteger.ZERO, root.getNonNegativeInteger());
    Assert.assertEquals(BigInteger.ZERO, root.getNonPositiveInteger());
    Assert.assertEquals("a b", root.getNormalizedString());
    Assert.assertEquals(BigInteger.ONE, root.getPositiveInteger());
    Assert.assertEquals("bt:attributes", root.getQName().toString());
    Assert.assertEquals(-300, root.getShort());
    Assert.assertEquals(" s ", root.getString());
    Assert.assertEquals("23:59:59", root.getTime().toString());
    Assert.assertEquals("t k", root.getToken());
    // These values are the upper bounds of the unsigned types; each one fits only in the next
    // wider Java type, so unsignedLong comes back as a BigInteger.
    Assert.assertEquals(255, root.getUnsignedByte());
    Assert.assertEquals(4294967295L, root.getUnsignedInt());
    Assert.assertEquals(new BigInteger("18446744073709551615"), root.getUnsignedLong());
    Assert.assertEquals(65535, root.getUnsignedShort());
    // The IDREF resolves to the root itself, the element that carries the matching ID.
    Assert.assertSame(root, root.refIdRef());
    // The IDREFS iterator yields one resolved object per token, both of them the root.
    Iterator refs = root.refsIdRefs();
    Assert.assertSame(root, refs.next());
    Assert.assertSame(root, refs.next());

    // The invalid int value is the only violation; every other attribute above parsed cleanly.
    Assert.assertEquals(1, aViolations.size());
    String text = ((IMessage) aViolations.iterator().next()).getText();
    // The text is passed as the failure message, so a mismatch shows the actual violation.
    Assert.assertTrue(text, text.startsWith("'one' is not a valid Int value"));
    try {
      // The setter must accept a valid int even though the parsed value was invalid; an
      // XmlException fails the test with its message.
      root.setInt(42);
    } catch (XmlException e) {
      Assert.fail(e.getXmlMessage().getText());
    }
    Assert.assertEquals(42, root.getInt());
  }
}
