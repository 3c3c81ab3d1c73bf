package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.ElementWildcard;
import org.dallania.xml.schema.cmp.Wildcard;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * xs:any, a particle; its component is an ElementWildcard.
 */
public class AnyElement extends ParticleElement {
  private static final String[] PROCESS_CONTENTS = {Wildcard.STRICT, Wildcard.LAX, Wildcard.SKIP};

  /**
   * Null when absent: ##any.
   */
  private String myNamespace = null;
  /**
   * Null when absent: strict.
   */
  private String myProcessContents = null;

  public AnyElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("namespace".equals(attrName)) {
      IAttribute res = new Attribute(anACParams);
      myNamespace = res.getStringValue();
      return res;
    } else if ("processContents".equals(attrName)) {
      IAttribute res = new Attribute(anACParams);
      myProcessContents = ConstantResolver.getConstant(res.getStringValue(), PROCESS_CONTENTS, attrName, this);
      return res;
    }
    return super.doCreateAttribute(anACParams);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    return new ElementWildcard(this, getTargetNamespace(), myNamespace, myProcessContents, getRange());
  }
}
