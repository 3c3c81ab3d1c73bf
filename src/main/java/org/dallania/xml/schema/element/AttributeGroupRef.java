/*
 * Handles an xs:attributeGroup that refers to a named group: reading its ref attribute records the
 * referenced group, which AttributeInfos and AttributesModelGroupCreator then resolve.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.SymbolRef;

/**
 * xs:attributeGroup with ref: its attributes and wildcard join those of the enclosing type or
 * group.
 */
public class AttributeGroupRef extends Element implements IAttributeGroupRef {
  /**
   * Stays null when no ref attribute was read; AttributeInfos then leaves this child out of the
   * attribute uses.
   */
  private IRef myRef = null;

  public AttributeGroupRef(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    // Only ref is taken here; other attributes go through the base handler, which accepts binding,
    // foreign and id attributes.
    if ("ref".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams, SymbolRef.ATTRIBUTE_GROUP);
      myRef = res.getRef();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public IRef getRef() {
    return myRef;
  }

  void setRef(IRef aRef) {
    myRef = aRef;
  }
}
