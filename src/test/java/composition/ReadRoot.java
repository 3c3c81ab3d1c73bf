/*
 * Checks that a root type can use types from an included, a chameleon included, a redefined, a
 * chameleon redefined and an imported document, each read through its generated getters, with no
 * violations reported.
 */
package composition;

import java.io.File;

import junit.framework.Assert;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.test.InstanceTest;
import org.dallania.xml.test.InstanceTestInfo;

import builtInTypes.IAttributesData;
import composition.element.IRootData;

/**
 * Reads the types of an included, a chameleon included, a redefined and a chameleon redefined
 * document and of an imported one; the redefined documents get their attributes from the
 * redefinitions of their attribute groups.
 */
public class ReadRoot extends InstanceTest {

  public ReadRoot(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName, aScenarioDir, anInfo);
  }

  public void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations) {
    IRootData root = (IRootData) aData;
    // A clean read shows that every type from the composed documents resolved.
    Assert.assertEquals(0, aViolations.size());
    Assert.assertEquals("included", root.getComplexIncluded().getN());
    Assert.assertEquals("includedChameleon", root.getComplexIncludedChameleon().getC());
    Assert.assertEquals("redefined", root.getComplexRedefined().getN());
    Assert.assertEquals("redefinedChameleon", root.getComplexRedefinedChameleon().getC());
    // The imported type is the one generated for the builtInTypes scenario, so its IAttributesData
    // getters apply here.
    IAttributesData imported = root.getImported();
    Assert.assertEquals(7, imported.getInt());
    Assert.assertEquals("imported", imported.getString());
    // hasId is false, so this instance does not set the optional id attribute of the imported
    // type.
    Assert.assertFalse(imported.hasId());
  }
}
