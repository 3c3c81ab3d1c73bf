/*
 * Collects the namespace and processContents attributes of an attribute wildcard and builds a
 * Wildcard from them together with the schema's target namespace.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.Wildcard;

/**
 * xs:anyAttribute: the attributes of other declarations a type or attribute group allows.
 */
public class AnyAttribute extends Element implements IAnyAttribute {
  private String myNamespace = null;
  private String myProcessContents = null;

  public AnyAttribute(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("namespace".equals(attrName)) {
      // Kept as written; interpreting the namespace list is left to Wildcard.
      myNamespace = anACParams.getValue();
    } else if ("processContents".equals(attrName)) {
      // The value is checked through ConstantResolver against this element; if unset, it stays
      // null.
      myProcessContents = ConstantResolver.getProcessContents(anACParams.getValue(), this);
    } else {
      return super.doCreateAttribute(anACParams);
    }
    return new Attribute(anACParams);
  }

  public Wildcard createWildcard() {
    return new Wildcard(this, getTargetNamespace(), myNamespace, myProcessContents);
  }
}
