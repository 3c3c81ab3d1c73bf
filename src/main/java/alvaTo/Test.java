/*
 * Checks a parsed instance by object identity. It takes the first idAndIds, idContent and idElm
 * children of the root as o1, o2 and o3. It then confirms that each IDREF or IDREFS holder under
 * the root resolves to exactly those objects, in that order. The holders are an attribute pair,
 * IDREF and IDREFS element content, and plain IDREF and IDREFS elements, and each assertion label
 * gives the holder number and position.
 */
package alvaTo;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IIDREFData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

public class Test extends InstanceTest {

//---Init Methods------------------------------------------------------
  public Test(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    IRootData root = (IRootData) aData;

    // Fetch all objects to compare identity with the reference
    // results later.
    Object o1 = root.iterIdAndIdses().next();
    Object o2 = root.iterIdContents().next();
    Object o3 = root.iterIdElms().next();

    IIdRefAndRefsData d1 =
      (IIdRefAndRefsData) root.iterIdRefAndRefses().next();

    // refIdRef returns only the first target of the single idRef attribute, and that target must
    // be o1.
    Assert.assertTrue("1.1", o1 == d1.refIdRef());

    // Only three next calls are made, so any targets after o3 would go unchecked.
    Iterator i = d1.refsIdRefs();
    Assert.assertTrue("1.2", o1 == i.next());
    Assert.assertTrue("1.3", o2 == i.next());
    Assert.assertTrue("1.4", o3 == i.next());

    IIdRefContentData d2 =
      (IIdRefContentData) root.iterIdRefContents().next();

    Assert.assertTrue("2.1", o2 == d2.getReferencedData());

    IIdRefsContentData d3 =
      (IIdRefsContentData) root.iterIdRefsContents().next();

    i = d3.iterReferencedData();
    Assert.assertTrue("3.1", o1 == i.next());
    Assert.assertTrue("3.2", o2 == i.next());
    Assert.assertTrue("3.3", o3 == i.next());

    IIDREFData d4 =
      (IIDREFData) root.iterIdRefElms().next();

    // The plain idRefElm points at o3, the last of the three targets.
    Assert.assertTrue("4.1", o3 == d4.getReferencedData());

    IIDREFSData d5 =
      (IIDREFSData) root.iterIdRefsElms().next();

    i = d5.iterReferencedData();
    Assert.assertTrue("5.1", o1 == i.next());
    Assert.assertTrue("5.2", o2 == i.next());
    Assert.assertTrue("5.3", o3 == i.next());
  }
}
