/*
 * Checks a dorriMex element tree first through plain accessors and child iteration, then through
 * methods that evaluate XPath expressions. The root has exactly two direct children, yet
 * selectAllElements yields four elements in document order, starting with the root itself, so one
 * element lies deeper. The aggregate methods are then called on the root and on the second child.
 * Their different totals show that each call uses its own receiver's node as the context.
 */
package dorriMex;

import java.io.File;
import java.math.BigDecimal;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

import dorriMex.element.IElementData;

/**
 * Evaluates the XPath methods of the element type on the root and on a child, whose own node is
 * the context node.
 */
public class ReadXPathMethods extends InstanceTest {

//---Init Methods------------------------------------------------------
  public ReadXPathMethods(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    // There must be no constraint violations before any value is read.
    Assert.assertEquals("0.1", 0, aViolations.size());
    IElementData root = (IElementData) aData;
    Assert.assertEquals("1.1", new BigDecimal("10"), root.getNumber());
    Assert.assertTrue("1.2", root.getSelected());
    Iterator i = root.iterElements();
    IElementData first = (IElementData) i.next();
    IElementData second = (IElementData) i.next();
    Assert.assertFalse("1.3", i.hasNext());
    Assert.assertFalse("1.4", first.getSelected());
    Assert.assertEquals("1.5", new BigDecimal("20.5"), second.getNumber());

    // The XPath-backed methods declare XmlException, and any such failure becomes a test failure
    // showing the message text.
    try {
      i = root.selectAllElements();
      Assert.assertSame("2.1", root, i.next());
      Assert.assertSame("2.2", first, i.next());
      Assert.assertSame("2.3", second, i.next());
      Assert.assertEquals("2.4", new BigDecimal("3"), ((IElementData) i.next()).getNumber());
      Assert.assertFalse("2.5", i.hasNext());

      Assert.assertSame("3.1", second, root.fetchMaximum());
      Assert.assertEquals("3.2", "4 elements, total 38.5", root.stringOverview());
      Assert.assertTrue("3.3", root.testTotalAndSelectedSum());
      Assert.assertEquals("3.4", 38.5, root.numberTotalSum(), 0);

      // Worked: 23.5 = 20.5 + 3, so the fourth element is a descendant of the second child. The
      // first child's number is 38.5 - 10 - 23.5 = 5.
      Assert.assertEquals("4.1", "2 elements, total 23.5", second.stringOverview());
      Assert.assertEquals("4.2", 23.5, second.numberTotalSum(), 0);
    } catch (XmlException e) {
      Assert.fail(e.getXmlMessage().getText());
    }
  }
}
