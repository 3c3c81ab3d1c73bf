/*
 * Checks two D_I01 elements. The first is traced up its three-level type chain and compared with
 * the generated enumeration constants, which equal read data that has the same value. The second
 * holds 08, which is outside the enumeration. It is still read and returned as data, and the facet
 * failure is recorded as the only constraint violation.
 */
package dorvaNix;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.message.IMessage;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * Reads D_I01 values, a simple content restricting ID, which restricts element, an extension of
 * xs:string: a value in the enumeration equals its constant, one outside it is reported.
 */
public class ReadEnumeration extends InstanceTest {

//---Init Methods------------------------------------------------------
  public ReadEnumeration(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    Iterator i = aData.iterElements_("dorvaNix", "D_I01");
    // The iterator must yield exactly two D_I01 elements, or assertion 1.1 fails.
    ID_I01Data d1 = (ID_I01Data) i.next();
    ID_I01Data d2 = (ID_I01Data) i.next();
    Assert.assertFalse("1.1", i.hasNext());

    // getType_ is reached through the AnyTypeData class, so this cast assumes the reader produced
    // that class.
    IAnyType type = ((AnyTypeData) d1).getType_();
    Assert.assertEquals("2.1", "ID", type.getBaseType().getName());
    Assert.assertEquals("2.2", "element", type.getBaseType().getBaseType().getName());
    Assert.assertSame("2.3", W3CTypes.string, type.getBaseType().getBaseType().getBaseType());
    Assert.assertEquals("2.4", "03", d1.getString());
    Assert.assertEquals("2.5", "Authorization Information Qualifier", d1.getDesc());
    Assert.assertEquals("2.6", "Additional Data Identification", d1.getValueDesc());

    // Read data equals the constant that has its value, and does not equal a different constant
    // such as _04.
    Assert.assertEquals("3.1", ID_I01Data._03, d1);
    Assert.assertFalse("3.2", ID_I01Data._04.equals(d1));
    Assert.assertEquals("3.3", "07", ID_I01Data._07.getString());

    Assert.assertEquals("4.1", "08", d2.getString());
    // The invalid value does not stop the read: exactly one violation is collected, and its text
    // begins with the offending value.
    Assert.assertEquals("4.2", 1, aViolations.size());
    String text = ((IMessage) aViolations.iterator().next()).getText();
    Assert.assertTrue(text, text.startsWith("value '08' violates facet enumeration"));
  }
}
