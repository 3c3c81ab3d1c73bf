/*
 * Checks the data read for the redefine scenario. It must have no violations, the root's
 * attributes and its single nested root must hold the expected values, and for both the root's
 * type and the gAtt attribute's type two things must hold: the base type hands back the derived
 * type as its instance type, and the base type creates data of the redefine._redefined classes.
 */
package redefine;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

/**
 * Reads root.xml: its elements have the redefinitions, bound in redefine; the originals they
 * derive from are bound in redefine._redefined.
 */
public class ReadRoot extends InstanceTest {

  public ReadRoot(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    Assert.assertEquals("0.1", 0, aViolations.size());
    // The unqualified ComplexTypeData resolves in this package, so the cast also proves the root
    // was bound to the redefining class.
    ComplexTypeData root = (ComplexTypeData) aData;
    Assert.assertTrue("1.1", root.hasIn() && !root.hasOut() && root.hasTail());
    // A delta of 0 demands exactly 1.5, which a float represents exactly.
    Assert.assertEquals("1.2", 1.5f, root.getAdd(), 0f);
    Assert.assertEquals("1.3", ISimpleTypeData.YES.getString(), root.getGAtt());

    // Exactly one nested root is expected; next throws if there is none.
    Iterator i = root.iterRoots();
    ComplexTypeData inner = (ComplexTypeData) i.next();
    Assert.assertFalse("2.1", i.hasNext());
    Assert.assertEquals("2.2", ISimpleTypeData.NO.getString(), inner.getGAtt());
    Assert.assertFalse("2.3", inner.hasAdd() || inner.hasTail());

    IAnyType type = root.getType_();
    // The test uses == rather than equals, so the base type must return the very same derived type
    // object.
    Assert.assertTrue("3.1", type.getBaseType().getInstanceType() == type);
    Assert.assertTrue("3.2", type.getBaseType().getDataCreator().newData() instanceof redefine._redefined.ComplexTypeData);

    // gAtt is looked up by namespace and local name on the element implementation to reach the
    // attribute's data object, whose class and type the checks 4.1 to 4.3 inspect.
    AnyTypeData gAtt = (AnyTypeData) ((IElementImpl) root.getDataImpl_()).getAttributeData("redefine", "gAtt");
    Assert.assertTrue("4.1", gAtt instanceof SimpleTypeData);
    type = gAtt.getType_();
    Assert.assertTrue("4.2", type.getBaseType().getInstanceType() == type);
    Assert.assertTrue("4.3", type.getBaseType().getDataCreator().newData() instanceof redefine._redefined.SimpleTypeData);
  }
}
