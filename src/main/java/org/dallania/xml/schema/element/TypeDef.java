/*
 * Holds the parsing and naming shared by xs:complexType and xs:simpleType. The creator fixes the
 * role, the name and final attributes are read as they are parsed, and validation checks that a
 * global type has a name and a local one does not. getGlobalRef gives the renamed ref after a
 * redefinition, otherwise a ref in the type space built from the target namespace and the name.
 */
package org.dallania.xml.schema.element;

import java.util.Set;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.IRef;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.instantiation.IElemValHelper;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * The base of xs:complexType and xs:simpleType: name, final and the role that names an anonymous
 * type after its place (an element's name, item, member0, ...).
 */
public abstract class TypeDef extends Element implements ITopLevelElement {
  private final String myRole;
  private String myName = null;
  /**
   * Null when the final attribute is absent.
   */
  private Set myFinalTypes = null;

  protected TypeDef(CreationParams aCreationParams, String aRole) {
    super(aCreationParams);
    myRole = aRole;
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    IAttribute res = null;
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("name".equals(attrName)) {
      res = new Attribute(anACParams);
      myName = res.getStringValue();
    } else if ("final".equals(attrName)) {
      res = new Attribute(anACParams);
      myFinalTypes = ConstantResolver.getFinalTypes(res.getStringValue(), this);
    } else {
      res = super.doCreateAttribute(anACParams);
    }
    return res;
  }

  /**
   * A global type needs a name, a local one must have none.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
    // Example: a top-level type without a name gives true == true and is reported, as is a local
    // one with a name (false == false).
    if (isTopLevel() == (null == myName)) {
      aViolations.add(XmlMessages.invalidName(getLocalName(), this));
    }
  }

  public String getName() {
    return myName;
  }

  public String getRole() {
    return myRole;
  }

  public Set getFinalTypes() {
    return myFinalTypes;
  }

  public IRef getGlobalRef() {
    IRef res = getRedefinedRef();
    // The renamed ref set during redefinition takes precedence over the declared name.
    return null != res ? res : new SymbolRef(SymbolRef.TYPE, getTargetNamespace(), myName);
  }
}
