/*
 * Provides the shared reading and navigation of schema element handlers: createAttribute and
 * createChild dispatch to the overridable doCreateAttribute and doCreateChild, which subclasses
 * extend by handling their own names and passing the rest to super, so the versions here are the
 * last resort. Children are kept in document order; lookups by class, binding attributes and the
 * schema element are answered from them or by climbing parents through the CreationParams.
 */
package org.dallania.xml.schema.element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.msg.IConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.W3CTypes;
import org.dallania.xml.schema.instantiation.IElemValHelper;

/**
 * The base of all schema element handlers. The reader creates a handler through its parent's
 * doCreateChild, then hands it each attribute through doCreateAttribute and each child element
 * through doCreateChild; after reading, validateElement runs on the children before the parent.
 * Binding attributes (namespace urn:dallania:binding) are kept by their local name; foreign
 * attributes are accepted and ignored.
 */
public abstract class Element implements IElement {
  public static final String BINDING_NAMESPACE = "urn:dallania:binding";

  private final CreationParams myCreationParams;
  /**
   * Local name to attribute handler; a repeated binding attribute name keeps the last one read.
   */
  private final Map myBindingAttributes = new HashMap();
  /**
   * Only handlers added by createChild, in document order.
   */
  private final List myChildren = new ArrayList();

  protected Element(CreationParams aCreationParams) {
    myCreationParams = aCreationParams;
  }

  /**
   * Creates the handler of an attribute. This one takes binding, foreign and id attributes and
   * rejects the others.
   */
  protected IAttribute doCreateAttribute(ACParams anACParams) throws XmlException {
    String ns = anACParams.getNamespace();
    if (BINDING_NAMESPACE.equals(ns)) {
      IAttribute res = new Attribute(anACParams);
      myBindingAttributes.put(anACParams.getLocalName(), res);
      return res;
    }
    // An attribute in a non-empty namespace other than the XML Schema one is foreign and accepted
    // without being stored; otherwise only id passes, so any schema attribute a subclass did not
    // claim throws.
    if ((0 != ns.length() && !W3CTypes.NAMESPACE.equals(ns)) || "id".equals(NameUtil.getSchemaAttributeName(anACParams))) {
      return new Attribute(anACParams);
    }
    throw new XmlException(XmlMessages.unexpectedSchemaAttribute(anACParams.getLocalName(), anACParams));
  }

  /**
   * Creates the handler of a child element. This one takes xs:annotation and rejects the others.
   */
  protected IElement doCreateChild(CreationParams aCreationParams) throws XmlException {
    if ("annotation".equals(NameUtil.getSchemaComponentName(aCreationParams))) {
      return new Annotation(aCreationParams);
    }
    // Reached by any child no subclass claimed, naming its full namespace and local name.
    throw new XmlException(XmlMessages.unexpectedSchemaElement(new Ref(aCreationParams.getNamespace(), aCreationParams.getLocalName()), aCreationParams));
  }

  /**
   * Used by the reader: creates the handler of an attribute.
   */
  public void createAttribute(ACParams anACParams) throws XmlException {
    // The returned handler is not kept here; subclasses that need a value store it in
    // doCreateAttribute.
    doCreateAttribute(anACParams);
  }

  /**
   * Used by the reader: creates and adds the handler of a child element.
   */
  public Element createChild(CreationParams aCreationParams) throws XmlException {
    // The cast requires every handler to extend Element; the child is recorded at creation, so
    // later lookups see it in document order.
    Element res = (Element) doCreateChild(aCreationParams);
    myChildren.add(res);
    return res;
  }

  /**
   * Checks this element once its children are checked.
   */
  public void validateElement(IElemValHelper aHelper, IConstraintViolations aViolations) {
  }

  public Element getParent() {
    return myCreationParams.getParent();
  }

  /**
   * Returns the namespace prefixes in scope, prefix ("" for the default namespace) to namespace.
   */
  public Map getPrefixes() {
    return myCreationParams.getPrefixes();
  }

  public String getLocalName() {
    return myCreationParams.getLocalName();
  }

  public ILocation getLocation() {
    return myCreationParams.getLocation();
  }

  public List getChildren() {
    return myChildren;
  }

  public Iterator iterChildrenByClass(Class aClass) {
    // Copies matches into a new list, so the iterator is unaffected by children added later and
    // cannot remove children.
    List res = new ArrayList();
    for (Iterator i = myChildren.iterator(); i.hasNext();) {
      Object child = i.next();
      if (aClass.isInstance(child)) {
        res.add(child);
      }
    }
    return res.iterator();
  }

  /**
   * Returns the only child that is an instance of aClass, or null; more than one is reported and
   * the first is returned.
   */
  protected IElement getSubElement(Class aClass, String aDuplicateDescription, IConstraintViolations aViolations) {
    Iterator children = iterChildrenByClass(aClass);
    // With two model groups, the second is reported once and the first returned.
    IElement res = children.hasNext() ? (IElement) children.next() : null;
    if (children.hasNext()) {
      aViolations.add(XmlMessages.duplicateSubElement(aDuplicateDescription, this));
    }
    return res;
  }

  /**
   * Returns the xs:appinfo elements of this element's annotation.
   */
  public Iterator iterAppInfos() {
    List res = new ArrayList();
    for (Iterator i = iterChildrenByClass(Annotation.class); i.hasNext();) {
      for (Iterator j = ((Annotation) i.next()).iterChildrenByClass(IAppInfo.class); j.hasNext();) {
        res.add(j.next());
      }
    }
    return res.iterator();
  }

  public IAttribute getLocalBindingAttribute(String aName) {
    return (IAttribute) myBindingAttributes.get(aName);
  }

  /**
   * Returns the binding attribute of this element or else of the nearest enclosing one.
   */
  public IAttribute getBindingAttribute(String aName) {
    IAttribute res = getLocalBindingAttribute(aName);
    // Local value first, then the parent's, up to the top: an attribute set on an outer element
    // applies to each descendant lacking its own. At a handler with no parent the local result,
    // possibly null, is returned.
    return null != res || null == getParent() ? res : getParent().getBindingAttribute(aName);
  }

  public String getLocalStringBindingAttribute(String aName) {
    IAttribute res = getLocalBindingAttribute(aName);
    return null == res ? null : res.getStringValue();
  }

  /**
   * Returns the xs:schema element of this element's document.
   */
  public SchemaElement getSchemaElement() {
    // Asks the parent, so every handler of a document answers with the same element as its parent.
    return getParent().getSchemaElement();
  }

  /**
   * Returns the schema the components of this element belong to.
   */
  public ISchema getSchema() {
    return getSchemaElement().getSchema();
  }

  public String getTargetNamespace() {
    return getSchemaElement().getTargetNamespace();
  }

  /**
   * True for the children of xs:schema and xs:redefine.
   */
  public boolean isTopLevel() {
    // A top-level handler's parent is xs:schema or xs:redefine; deeper ones, such as local
    // declarations, are not top-level.
    return getParent() instanceof SchemaElement || getParent() instanceof RedefineElement;
  }
}
