/*
 * Reads the namespace and processContents of an element wildcard and creates an ElementWildcard
 * with the schema's target namespace and the particle's occurrence range.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.cmp.ElementWildcard;
import org.dallania.xml.schema.instantiation.IElementHelper;

/**
 * xs:any, a particle; its component is an ElementWildcard.
 */
public class AnyElement extends ParticleElement {
  private String myNamespace = null;
  private String myProcessContents = null;

  public AnyElement(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("namespace".equals(attrName)) {
      myNamespace = anACParams.getValue();
    } else if ("processContents".equals(attrName)) {
      myProcessContents = ConstantResolver.getProcessContents(anACParams.getValue(), this);
    } else {
      // Any other attribute is handled by the superclass.
      return super.doCreateAttribute(anACParams);
    }
    return new Attribute(anACParams);
  }

  public IComponent createComponent(IElementHelper anElementHelper, IConstraintViolations aViolations) {
    // Attributes that were not given pass null for namespace and processContents.
    return new ElementWildcard(this, getTargetNamespace(), myNamespace, myProcessContents, getRange());
  }
}
