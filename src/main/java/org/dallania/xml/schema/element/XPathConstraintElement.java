/*
 * Records the xpath attribute while parsing and, on request, builds an XPathConstraint from it
 * together with the element's prefix bindings.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.constraint.XPathConstraint;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * b:xpathConstraint: a boolean XPath (attribute xpath, prefixes as in scope here) every instance
 * of the enclosing complex type must satisfy. A missing xpath fails as an empty one.
 */
public class XPathConstraintElement extends Element implements IXPathConstraintElement {
  private String myXPath = "";

  public XPathConstraintElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("xpath".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      // The raw value is stored unparsed; it is checked only when the constraint is built.
      myXPath = anACParams.getValue();
      return new Attribute(anACParams);
    }
    return super.doCreateAttribute(anACParams);
  }

  public IConstraint createXPathConstraint(IElementHelper anElementHelper) throws XmlException {
    // A new constraint is built on each call.
    return new XPathConstraint(this, myXPath, getPrefixes());
  }
}
