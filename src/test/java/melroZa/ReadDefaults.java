/*
 * Checks the values and presence flags that the generated root and c0 accessors report after
 * reading. This includes a defaulted Name for which hasName is already true. A value that differs
 * from its fixed value is returned as read, and one violation is recorded. The test then edits the
 * same tree in place: created children can be read through their getters at once, removed ones
 * report has as false, and c0 can be removed and created again.
 */
package melroZa;

import java.io.File;

import junit.framework.Assert;

import org.dallania.message.IMessage;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * Reads a root of the no-namespace schema: the absent Name of c0 has its default, the int of c0
 * differs from its fixed value; then changes the root through creators, setters and removers.
 */
public class ReadDefaults extends InstanceTest {

//---Init Methods------------------------------------------------------
  public ReadDefaults(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    IRootData root = (IRootData) aData;
    Assert.assertEquals("1.1", 10, root.getAtt0());
    Assert.assertTrue("1.2", root.hasAtt1());
    Assert.assertFalse("1.3", root.hasAtt2());
    Assert.assertEquals("1.4", 100, root.getElm0());
    Assert.assertFalse("1.5", root.hasElm1());
    Assert.assertEquals("1.6", 1, root.getC1().getInt());

    IC0Data c0 = root.getC0();
    Assert.assertEquals("2.1", "zero", c0.getString());
    Assert.assertTrue("2.2", c0.hasName());
    Assert.assertEquals("2.3", "defaultName", c0.getName());
    Assert.assertEquals("2.4", 41, c0.getInt());
    // Exactly one violation, for the int of c0. The defaulted Name adds none.
    Assert.assertEquals("2.5", 1, aViolations.size());
    String text = ((IMessage) aViolations.iterator().next()).getText();
    Assert.assertTrue(text, text.startsWith("value '41' differs from the fixed value '42'"));

    try {
      // createElm5 takes the value and a second argument left null, and returns the new child. Its
      // int can then also be read through root.getElm5.
      Assert.assertEquals("3.1", 5, root.createElm5(5, null).getInt());
      Assert.assertEquals("3.2", 5, root.getElm5());
      root.removeElm0();
      Assert.assertFalse("3.3", root.hasElm0());
      root.setAtt2(2);
      Assert.assertEquals("3.4", 2, root.getAtt2());
      root.removeAtt0();
      Assert.assertFalse("3.5", root.hasAtt0());
      c0.setName("other");
      Assert.assertEquals("3.6", "other", c0.getName());

      // c0 is removed before createC0. After that, getC0 returns the new child, not the old object
      // still held in c0.
      root.removeC0();
      Assert.assertEquals("4.1", "new", root.createC0("new", null).getString());
      Assert.assertEquals("4.2", "new", root.getC0().getString());
    } catch (XmlException e) {
      Assert.fail(e.getXmlMessage().getText());
    }
  }
}
