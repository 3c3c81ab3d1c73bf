/*
 * Decides which appinfo children are understood. Two binding-namespace elements are matched by
 * namespace and local name, and identity constraints by schema component name. Everything else
 * becomes a ForeignElement, so unknown appinfo content never fails.
 */
package org.dallania.xml.schema.element;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.msg.XmlException;

/**
 * xs:appinfo. Binding elements b:xpathMethod and b:xpathConstraint and XSD key, keyref and unique
 * become handlers; any other content is accepted and ignored.
 */
public class AppInfo extends Element implements IAppInfo {

  public AppInfo(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    // Only source is accepted directly; any other attribute takes the superclass path.
    return "source".equals(NameUtil.getSchemaAttributeName(anACParams)) ? new Attribute(anACParams) : super.doCreateAttribute(anACParams);
  }

  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    // Binding elements are tested before the schema names, by exact namespace and local name.
    if (BINDING_NAMESPACE.equals(aCreationParams.getNamespace()) && "xpathMethod".equals(aCreationParams.getLocalName())) {
      return new XPathMethodElement(aCreationParams);
    } else if (BINDING_NAMESPACE.equals(aCreationParams.getNamespace()) && "xpathConstraint".equals(aCreationParams.getLocalName())) {
      return new XPathConstraintElement(aCreationParams);
    } else if ("key".equals(componentName) || "keyref".equals(componentName) || "unique".equals(componentName)) {
      return new IdentityConstraintElement(aCreationParams);
    }
    return new ForeignElement(aCreationParams);
  }
}
