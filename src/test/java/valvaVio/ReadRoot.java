/*
 * Checks the data read for the valvaVio scenario, which must have no violations. It inspects the
 * first restriction element's attribute values and the class of its string1 attribute data. It
 * then checks, in document order, the substitutes held by the first substitutable element and by
 * the first restricted-substitutable element.
 */
package valvaVio;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;

import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

import valvaVio.element.IRootData;

/**
 * Reads root.xml: a restriction with a restricted attribute type, and substitutes read through
 * the iterator of their head abc:anyElement, each as the data of its own type.
 */
public class ReadRoot extends InstanceTest {

  public ReadRoot(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    Assert.assertEquals("0.1", 0, aViolations.size());
    IRootData root = (IRootData) aData;

    // Only the first restriction is examined; next throws if the root has none.
    RestrictionData restriction = (RestrictionData) root.iterRestrictions().next();
    Assert.assertEquals("1.1", "any", restriction.getAnySimple());
    // A delta of 0 demands exactly 2.5.
    Assert.assertEquals("1.2", 2.5, restriction.getDouble(), 0);
    Assert.assertEquals("1.3", "short", restriction.getString1());
    Assert.assertEquals("1.4", "not restricted", restriction.getString2());
    // string1 has no namespace, hence the empty namespace argument. Its data must implement the
    // restricted attribute type's own interface, not just hold a string.
    Assert.assertTrue("1.5", ((IElementImpl) restriction.getDataImpl_()).getAttributeData("", "string1")
      instanceof IRestrictionData.IString1Data);

    ISubstitutableData substitutable = (ISubstitutableData) root.iterSubstitutables().next();
    Iterator i = substitutable.iterAnyElements();
    // The first substitute must not be string data, the second must be string data holding s1, and
    // no third may follow.
    Assert.assertFalse("2.1", i.next() instanceof IStringData);
    Assert.assertEquals("2.2", "s1", ((IStringData) i.next()).getString());
    Assert.assertFalse("2.3", i.hasNext());

    IRestrictedSubstitutableData restricted = (IRestrictedSubstitutableData) root.iterRestrictedSubstitutables().next();
    i = restricted.iterSubstitutes();
    // assertEquals calls "r1".equals on the item, so iterSubstitutes must yield String values.
    // iterAnyElements below yields data objects in the same order, and their getString results
    // must match those values.
    Assert.assertEquals("3.1", "r1", i.next());
    Assert.assertEquals("3.2", "r2", i.next());
    i = restricted.iterAnyElements();
    Assert.assertEquals("3.3", "r1", ((IStringData) i.next()).getString());
    Assert.assertEquals("3.4", "r2", ((IStringData) i.next()).getString());
    Assert.assertFalse("3.5", i.hasNext());
  }
}
