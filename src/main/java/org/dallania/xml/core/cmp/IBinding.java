package org.dallania.xml.core.cmp;

/**
 * The Java name a cartridge gives a component.
 */
public interface IBinding {

  /**
   * Returns the package, or null for the default package.
   */
  String getPackage();

  /**
   * Returns the name within the package, nested levels joined by aSeparator, e.g.
   * "BabelFishResponseData$ReturnData" for '$'.
   */
  String getName(char aSeparator);
}
