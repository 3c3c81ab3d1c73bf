package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * b:xpathMethod: an XPath method of the enclosing complex type (attributes name, type, xpath;
 * the binding attribute referencedType is kept as any binding attribute). ComplexTypeDef builds
 * the XPathMethod from it.
 */
public class XPathMethodElement extends Element {
  private static final String[] METHOD_TYPES = {"select", "fetch", "string", "test", "number"};

  private String myName = null;
  private String myMethodType = null;
  private String myXPath = null;

  public XPathMethodElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if (!"name".equals(attrName) && !"type".equals(attrName) && !"xpath".equals(attrName)) {
      return super.doCreateAttribute(anACParams);
    }
    IAttribute res = new Attribute(anACParams);
    if ("name".equals(attrName)) {
      myName = res.getStringValue();
    } else if ("type".equals(attrName)) {
      myMethodType = res.getStringValue();
    } else {
      myXPath = res.getStringValue();
    }
    return res;
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myName) {
      aViolations.add(XmlMessages.missingAttribute("name", this));
    }
    if (null == myXPath) {
      aViolations.add(XmlMessages.missingAttribute("xpath", this));
    }
    if (null == myMethodType) {
      aViolations.add(XmlMessages.missingAttribute("type", this));
    } else {
      try {
        ConstantResolver.getConstant(myMethodType, METHOD_TYPES, "type", this);
      } catch (XmlException e) {
        aViolations.add(e.getXmlMessage());
      }
    }
  }

  public String getName() {
    return myName;
  }

  /**
   * Returns the XPath, evaluated at run time over the instance, with the instance's prefixes.
   */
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
