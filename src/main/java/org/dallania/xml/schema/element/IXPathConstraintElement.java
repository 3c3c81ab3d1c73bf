package org.dallania.xml.schema.element;

import org.dallania.xml.core.constraint.IConstraint;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * b:xpathConstraint in a complex type's appinfo.
 */
public interface IXPathConstraintElement extends IElement {

  /**
   * @throws XmlException when the XPath does not compile
   */
  IConstraint createXPathConstraint(IElementHelper anElementHelper) throws XmlException;
}
