/*
 * Reads the name, type and xpath attributes and checks type against the five allowed method kinds
 * through ConstantResolver. Validation reports a missing attribute. Other attributes go to the
 * superclass, which keeps binding attributes.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * b:xpathMethod: an XPath method of the enclosing complex type (attributes name, type, xpath; the
 * binding attribute referencedType is kept as any binding attribute). ComplexTypeDef builds the
 * XPathMethod from it.
 */
public class XPathMethodElement extends Element {
  /**
   * The only values accepted for the type attribute.
   */
  private static final String[] METHOD_TYPES = {"select", "fetch", "string", "test", "number"};

  private String myName = null;
  private String myMethodType = null;
  private String myXPath = null;

  public XPathMethodElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("name".equals(attrName)) {
      myName = anACParams.getValue();
    } else if ("type".equals(attrName)) {
      myMethodType = ConstantResolver.getConstant(anACParams.getValue(), METHOD_TYPES, attrName, this);
    } else if ("xpath".equals(attrName)) {
      myXPath = anACParams.getValue();
    } else {
      return super.doCreateAttribute(anACParams);
    }
    // All three recognised attributes are also kept as plain Attributes.
    return new Attribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myName || null == myMethodType || null == myXPath) {
      // Only the first missing attribute is named, checked in the order name, type, xpath; with
      // both name and xpath missing, only "name" is reported.
      aViolations.add(XmlMessages.missingAttribute(null == myName ? "name" : null == myMethodType ? "type" : "xpath", this));
    }
  }

  public String getName() {
    return myName;
  }

  public String getXPath() {
    return myXPath;
  }

  /**
   * Returns select, fetch, string, test or number.
   */
  public String getMethodType() {
    return myMethodType;
  }
}
