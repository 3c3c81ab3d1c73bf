package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * xs:attributeGroup with ref: its attributes and wildcard join those of the enclosing type or
 * group.
 */
public class AttributeGroupRef extends Element implements IAttributeGroupRef {
  private IRef myRef = null;

  public AttributeGroupRef(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    if ("ref".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      IAttribute res = new Attribute(anACParams, SymbolRef.ATTRIBUTE_GROUP);
      myRef = res.getRef();
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    if (null == myRef) {
      aViolations.add(XmlMessages.missingSchemaAttribute("ref", this));
    }
  }

  public IRef getRef() {
    return myRef;
  }

  /**
   * Points a redefinition's reference to itself at the redefined original.
   */
  void setRef(IRef aRef) {
    myRef = aRef;
  }
}
