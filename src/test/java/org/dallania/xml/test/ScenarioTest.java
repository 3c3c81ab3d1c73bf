/*
 * Builds one JUnit suite from every entry under the scenarios resource folder. Each entry's
 * scenario.xml is parsed with the JDK DOM, and its schema is passed to DallaNiaFacade.readSchema
 * before any of its tests are created. Every test element then becomes one test object whose
 * remaining attributes travel in an InstanceTestInfo.
 */
package org.dallania.xml.test;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.dallania.xml.facade.DallaNiaFacade;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * The tests of every scenario folder in src/test/resources/scenarios: its scenario.xml names the
 * schema (a class path resource), read first, and the tests, each built through its
 * (String, File, InstanceTestInfo) constructor.
 */
public class ScenarioTest extends TestCase {

  public static Test suite() throws Exception {
    TestSuite res = new TestSuite("scenarios");
    // listFiles returns plain files as well as folders, so every entry must be a folder holding
    // scenario.xml; any other entry makes the parse below throw, and the whole suite with it.
    File[] scenarios = new File(ScenarioTest.class.getResource("/scenarios").toURI()).listFiles();
    for (int i = 0; i < scenarios.length; i++) {
      Element scenario = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
        .parse(new File(scenarios[i], "scenario.xml")).getDocumentElement();
      // The schema attribute is resolved from the class path root, so schema="a/b.xsd" loads
      // /a/b.xsd.
      DallaNiaFacade.readSchema(ScenarioTest.class.getResource("/" + scenario.getAttribute("schema")));
      NodeList tests = scenario.getElementsByTagName("test");
      for (int j = 0; j < tests.getLength(); j++) {
        NamedNodeMap attributes = tests.item(j).getAttributes();
        Map info = new HashMap();
        for (int k = 0; k < attributes.getLength(); k++) {
          info.put(attributes.item(k).getNodeName(), attributes.item(k).getNodeValue());
        }
        // Removing class leaves only the other attributes in the info that is passed on. A test
        // element without a class attribute gives Class.forName(null), which throws.
        Class testClass = Class.forName((String) info.remove("class"));
        // The scenario folder name becomes the test name, so all tests of one scenario share it.
        res.addTest((Test) testClass.getConstructor(new Class[] {String.class, File.class, InstanceTestInfo.class})
          .newInstance(new Object[] {scenarios[i].getName(), scenarios[i], new InstanceTestInfo(info)}));
      }
    }
    return res;
  }
}
