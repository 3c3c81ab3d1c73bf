/*
 * Holds the attributes of one test entry as given; the map is stored, not copied.
 */
package org.dallania.xml.test;

import java.util.Collection;
import java.util.Map;

/**
 * The attributes of one test entry of a scenario, except "class", which names the test class.
 */
public class InstanceTestInfo {

  private Map myAttributes;

  public InstanceTestInfo(Map anAttributes) {
    myAttributes = anAttributes;
  }

  public Collection getAttributeKeys() {
    return myAttributes.keySet();
  }

  /**
   * Returns the value of the attribute, or null when the entry has none.
   */
  public String getAttribute(String aKey) {
    // Casts to String, so the map must hold String values.
    return (String) myAttributes.get(aKey);
  }
}
