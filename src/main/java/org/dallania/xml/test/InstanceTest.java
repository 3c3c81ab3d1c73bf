/*
 * Base for scenario tests that check one instance document. The constructor names the test after
 * the scenario and the instance file; runTest unmarshals that file and passes the first root and
 * the collected violations to the subclass check.
 */
package org.dallania.xml.test;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.facade.DallaNiaFacade;
import org.dallania.xml.instance.builder.DataContext;
import org.dallania.xml.msg.IConstraintViolations;

/**
 * Reads the instance named by the test attribute "instance" into a non-strict context and lets the
 * subclass check its root data and the violations found.
 */
public abstract class InstanceTest extends XmlTest {

  /**
   * An entry with instance "a.xml" in scenario "s" gives the test name "s/a.xml".
   */
  public InstanceTest(String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aScenarioName + "/" + anInfo.getAttribute("instance"), aScenarioName, aScenarioDir, anInfo);
  }

  public void runTest() throws Exception {
    IDataContext context = new DataContext(false);
    List roots = DallaNiaFacade.unmarshal(
        Collections.singletonList(getFileUrl(getTestInfo().getAttribute("instance"))), context);
    // Only one URL is read, so only the first root is checked.
    doCheckInstance((IAnyTypeData) roots.get(0), context.getViolations());
  }

  public abstract void doCheckInstance(IAnyTypeData aData, IConstraintViolations aViolations);
}
