/*
 * Checks that a root whose type restricts xs:anyType exposes its children through generated
 * iterators, and that the same children, and the content of xs:anyType children, are also
 * reachable through the generic iterElements_ lookup by namespace and local name.
 */
package complexContent;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

import complexContent.element.IRootData;

/**
 * Reads the root, a restriction of xs:anyType, through its iterators; its children are of
 * xs:anyType, whose data keeps any content, reached by the members inherited from IAnyTypeData.
 */
public class ReadRoot extends InstanceTest {

  public ReadRoot(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    IRootData root = (IRootData) aData;
    // The instance is expected to read without any violation.
    Assert.assertEquals(0, aViolations.size());
    Iterator alls = root.iterAlls();
    // The typed iterator and the generic lookup must return the very same first child object.
    Assert.assertSame(root.iterElements_("complexContent", "all").next(), alls.next());
    // Together with the next two statements, this pins the number of "all" children at exactly
    // two.
    Assert.assertTrue(alls.hasNext());
    alls.next();
    Assert.assertFalse(alls.hasNext());
    Assert.assertTrue(root.iterChoices().hasNext());
    Assert.assertTrue(root.iterSequences().hasNext());
    // A child of xs:anyType has no generated interface, so its content is reached through
    // IAnyTypeData's generic iterElements_.
    IAnyTypeData nested = (IAnyTypeData) root.iterNesteds().next();
    Assert.assertTrue(nested.iterElements_("complexContent", "sequence").hasNext());
    Assert.assertTrue(nested.iterElements_("complexContent", "all").hasNext());
  }
}
