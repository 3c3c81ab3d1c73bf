package org.dallania.xml.schema.element;

import java.util.StringTokenizer;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.Wildcard;

/**
 * xs:anyAttribute: the attributes of other declarations a type or attribute group allows.
 */
public class AnyAttribute extends Element implements IAnyAttribute {
  private static final String[] PROCESS_CONTENTS = {Wildcard.STRICT, Wildcard.LAX, Wildcard.SKIP};

  private String myNamespace = null;
  private String myProcessContents = null;

  public AnyAttribute(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("namespace".equals(attrName)) {
      IAttribute res = new Attribute(anACParams);
      myNamespace = res.getStringValue();
      if (!isNamespaceConstraint(myNamespace)) {
        throw new XmlException(XmlMessages.invalidAttributeValue(attrName, myNamespace, this));
      }
      return res;
    }
    if ("processContents".equals(attrName)) {
      IAttribute res = new Attribute(anACParams);
      myProcessContents = ConstantResolver.getConstant(res.getStringValue(), PROCESS_CONTENTS, attrName, this);
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public Wildcard createWildcard() {
    return new Wildcard(this, getTargetNamespace(), myNamespace, myProcessContents);
  }

  /**
   * ##any or ##other alone, or a list of URIs, ##targetNamespace and ##local.
   */
  private static boolean isNamespaceConstraint(String aValue) {
    StringTokenizer tokens = new StringTokenizer(aValue);
    boolean single = 1 == tokens.countTokens();
    while (tokens.hasMoreTokens()) {
      String token = tokens.nextToken();
      if (token.startsWith("##") && !"##targetNamespace".equals(token) && !"##local".equals(token)
          && !(single && ("##any".equals(token) || "##other".equals(token)))) {
        return false;
      }
    }
    return true;
  }
}
