/*
 * Checks IDREFS resolution when several references land on the same element. o1 is the first
 * idsElm and o3 is the first idsAndIdRefsElm, and every reference to either one must resolve to
 * that same object. The idRefsElm list yields five targets and the idsAndIdRefsElm list exactly
 * two.
 */
package alvaTo;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IIDREFSData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

public class Test2 extends InstanceTest {

//---Init Methods------------------------------------------------------
  public Test2(String aScenarioName, File aScenarioDir,
      InstanceTestInfo anInfo) {

    super(aScenarioName, aScenarioDir, anInfo);
  }

//---Methods of InstanceTest-----------------------------------------------------
  public void doCheckInstance(IAnyTypeData aData,
      IConstraintViolations aViolations) {

    IRootData root = (IRootData) aData;

    // Fetch all objects to compare identity with the reference
    // results later.
    Object o1 = root.iterIdsElms().next();
    root.iterIdRefsElms().next();
    Object o3 = root.iterIdsAndIdRefsElms().next();

    IIdsData d1 = (IIdsData) root.iterIdsElms().next();

    IIDREFSData d2 = (IIDREFSData) root.iterIdRefsElms().next();
    Iterator i = d2.iterReferencedData();
    Assert.assertTrue("2.1", o1 == i.next());
    // The five expected targets are o1, o1, o3, o3, o3, so repeated resolution must return the
    // same object each time.
    Assert.assertTrue("2.2", o1 == i.next());
    Assert.assertTrue("2.3", o3 == i.next());
    Assert.assertTrue("2.4", o3 == i.next());
    Assert.assertTrue("2.5", o3 == i.next());

    IIdsAndIdRefsData d3 =
      (IIdsAndIdRefsData) root.iterIdsAndIdRefsElms().next();

    i = d3.iterReferencedData();
    Assert.assertTrue("3.1", o1 == i.next());
    Assert.assertTrue("3.2", o1 == i.next());
    // The list refers only to o1, so the iterator must be exhausted after two items.
    Assert.assertTrue("3.3", !i.hasNext());
  }
}
