package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.constraint.XPathConstraint;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * b:xpathConstraint: a boolean XPath (attribute xpath, prefixes as in scope here) every instance
 * of the enclosing complex type must satisfy.
 */
public class XPathConstraintElement extends Element implements IXPathConstraintElement {
  private String myXPath = null;

  public XPathConstraintElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("xpath".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams);
      myXPath = res.getStringValue();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myXPath) {
      aViolations.add(XmlMessages.missingAttribute("xpath", this));
    }
  }

  /**
   * Without xpath (reported by validateElement) the constraint is always satisfied.
   */
  public IConstraint createXPathConstraint(IElementHelper anElementHelper) throws XmlException {
    return new XPathConstraint(this, null == myXPath ? "true()" : myXPath, getPrefixes());
  }
}
