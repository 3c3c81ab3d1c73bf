package org.dallania.xml.schema.cmp;

import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.type.IAnyType;

/**
 * An XPath method of a complex type (b:xpathMethod).
 */
public class XPathMethod extends SourceComponent implements IXPathMethod {

  private static final String[] RETURN_TYPES = {
    "select", "java.util.Iterator",
    "fetch", "org.dallania.xml.core.data.IAnyTypeData",
    "string", "String",
    "test", "boolean",
    "number", "double"};

  private final String myName;
  private final String myXPath;
  private final String myMethodType;
  private final IAnyType myReferencedType;

  /**
   * @param aMethodType select, fetch, string, test or number
   * @param aReferencedType the type of the data the method yields, or null
   */
  public XPathMethod(ISourceInfo aSource, String aName, String anXPath, String aMethodType, IAnyType aReferencedType) {
    super(aSource);
    myName = aName;
    myXPath = anXPath;
    myMethodType = aMethodType;
    myReferencedType = aReferencedType;
  }

  public String getName() {
    return myName;
  }

  public String getXPath() {
    return myXPath;
  }

  public String getPrefix() {
    return myMethodType;
  }

  /**
   * Returns null for an unknown method type.
   */
  public String getReturnType() {
    for (int i = 0; i < RETURN_TYPES.length; i += 2) {
      if (RETURN_TYPES[i].equals(myMethodType)) {
        return RETURN_TYPES[i + 1];
      }
    }
    return null;
  }

  public IAnyType getReferencedType() {
    return myReferencedType;
  }
}
