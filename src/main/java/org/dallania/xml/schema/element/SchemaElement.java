/*
 * Holds the per-document settings read from xs:schema's attributes and builds the global children
 * by component name. Child definitions read those settings back through getSchemaElement; for
 * instance, SimpleTypeDef falls back on getDefaultFinalTypes when it has no final attribute.
 * getTargetNamespace puts the chameleon namespace in place of a missing target namespace, and
 * getPackage climbs the chain of including documents. getTopLevelElements flattens the definitions
 * nested in xs:redefine into the list RedefineElement searches for originals.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.instantiation.ITopLevelElement;

/**
 * xs:schema, the root of a schema document: target namespace (or the chameleon namespace it
 * adopts), form and final/block defaults, and the global definitions.
 */
public class SchemaElement extends Element {
  private final ISchema mySchema;
  private final String myChameleonNamespace;
  private final SchemaElement myIncluding;
  /**
   * Kept as "" rather than null, so getTargetNamespace can test the length to detect an absent
   * attribute.
   */
  private String myTargetNamespace = "";
  private boolean myElementFormQualified = false;
  private boolean myAttributeFormQualified = false;
  /**
   * Stays the shared empty set until a finalDefault attribute is read.
   */
  private Set myDefaultFinalTypes = Collections.EMPTY_SET;
  private Set myDefaultBlockTypes = Collections.EMPTY_SET;

  /**
   * @param aChameleonNamespace the namespace adopted when the document has none, or null
   * @param anIncluding the schema document including or redefining this one, or null
   */
  public SchemaElement(CreationParams aCreationParams, ISchema aSchema, String aChameleonNamespace, SchemaElement anIncluding) {
    super(aCreationParams);
    mySchema = aSchema;
    myChameleonNamespace = aChameleonNamespace;
    myIncluding = anIncluding;
  }

  /**
   * Each recognised attribute is stored as a plain Attribute, and its value is parsed into the
   * matching field as it is created.
   */
  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    IAttribute res = new Attribute(anACParams);
    String attrName = NameUtil.getSchemaAttributeName(anACParams);
    if ("targetNamespace".equals(attrName)) {
      myTargetNamespace = res.getStringValue();
    } else if ("elementFormDefault".equals(attrName)) {
      myElementFormQualified = ConstantResolver.isQualified(res.getStringValue(), this);
    } else if ("attributeFormDefault".equals(attrName)) {
      myAttributeFormQualified = ConstantResolver.isQualified(res.getStringValue(), this);
    } else if ("finalDefault".equals(attrName)) {
      myDefaultFinalTypes = ConstantResolver.getFinalTypes(res.getStringValue(), this);
    } else if ("blockDefault".equals(attrName)) {
      myDefaultBlockTypes = ConstantResolver.getBlockTypes(res.getStringValue(), this);
    } else if (!"version".equals(attrName)) {
      res = super.doCreateAttribute(anACParams);
    }
    return res;
  }

  /**
   * Picks the child class by component name; notation is kept as a ForeignElement, and unknown
   * names fall to the superclass.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    IElement res = null;
    String componentName = NameUtil.getSchemaComponentName(aCreationParams);
    if ("include".equals(componentName)) {
      res = new IncludeElement(aCreationParams);
    } else if ("import".equals(componentName)) {
      res = new ImportElement(aCreationParams);
    } else if ("redefine".equals(componentName)) {
      res = new RedefineElement(aCreationParams);
    } else if ("notation".equals(componentName)) {
      res = new ForeignElement(aCreationParams);
    } else if ("complexType".equals(componentName)) {
      res = new ComplexTypeDef(aCreationParams, null);
    } else if ("simpleType".equals(componentName)) {
      res = new SimpleTypeDef(aCreationParams, null);
    } else if ("group".equals(componentName)) {
      res = new ModelGroupDef(aCreationParams);
    } else if ("attributeGroup".equals(componentName)) {
      res = new AttributeGroupDef(aCreationParams);
    } else if ("element".equals(componentName)) {
      res = new ElementDeclaration(aCreationParams);
    } else if ("attribute".equals(componentName)) {
      res = new AttributeDeclaration(aCreationParams, false);
    } else {
      res = super.doCreateChild(aCreationParams);
    }
    return res;
  }

  public SchemaElement getSchemaElement() {
    // Returns itself, since this element is the root of its document.
    return this;
  }

  public ISchema getSchema() {
    return mySchema;
  }

  public String getTargetNamespace() {
    // Example: with no targetNamespace and chameleon "urn:a", the result is "urn:a". With
    // targetNamespace "urn:b" it is "urn:b", and with neither it is "".
    return 0 == myTargetNamespace.length() && null != myChameleonNamespace ? myChameleonNamespace : myTargetNamespace;
  }

  /**
   * The targetNamespace attribute as written, "" when absent.
   */
  public String getOwnTargetNamespace() {
    return myTargetNamespace;
  }

  public boolean isElementFormQualified() {
    return myElementFormQualified;
  }

  public boolean isAttributeFormQualified() {
    return myAttributeFormQualified;
  }

  public Set getDefaultFinalTypes() {
    return myDefaultFinalTypes;
  }

  public Set getDefaultBlockTypes() {
    return myDefaultBlockTypes;
  }

  /**
   * The Java package of this document's components: its b:package, else that of the document
   * including or redefining it; null for none.
   */
  public String getPackage() {
    String res = getLocalStringBindingAttribute("package");
    // Example: an included document with no b:package, whose includer has "p", gives "p". The
    // lookup continues up the chain until some document sets one, and gives null at a root without
    // one.
    return null != res || null == myIncluding ? res : myIncluding.getPackage();
  }

  /**
   * Returns the global definitions, those inside xs:redefine included.
   */
  public List getTopLevelElements() {
    // A new list is built on each call, in document order; the children of an xs:redefine appear
    // where the redefine stands.
    List res = new ArrayList();
    for (Iterator i = getChildren().iterator(); i.hasNext();) {
      Object child = i.next();
      if (child instanceof ITopLevelElement) {
        res.add(child);
      } else if (child instanceof RedefineElement) {
        for (Iterator j = ((RedefineElement) child).iterChildrenByClass(ITopLevelElement.class); j.hasNext();) {
          res.add(j.next());
        }
      }
    }
    return res;
  }
}
