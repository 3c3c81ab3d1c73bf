/*
 * JUnit base that keeps a scenario's folder and test entry, so subclasses can reach the entry's
 * attributes and resolve files relative to that folder.
 */
package org.dallania.xml.test;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import junit.framework.TestCase;

/**
 * A test of one scenario. Subclasses implement runTest.
 */
public abstract class XmlTest extends TestCase {

  private File myScenarioDir;

  private InstanceTestInfo myTestInfo;

  public XmlTest(String aTestName, String aScenarioName, File aScenarioDir, InstanceTestInfo anInfo) {
    super(aTestName);
    myScenarioDir = aScenarioDir;
    myTestInfo = anInfo;
  }

  public InstanceTestInfo getTestInfo() {
    return myTestInfo;
  }

  /**
   * Returns the URL of a file of the scenario folder.
   */
  public URL getFileUrl(String aFileName) throws MalformedURLException {
    // Resolves the name against the scenario folder; the file need not exist for the URL to be
    // built.
    return new File(myScenarioDir, aFileName).toURI().toURL();
  }
}
