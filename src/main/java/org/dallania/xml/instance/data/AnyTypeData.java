/*
 * Binds a data object to its instance node and schema type, and builds the instance through them.
 * Child elements and attributes are looked up in the type's declarations, created by the declared
 * type's data creator and linked to new nodes. It also runs the type's named XPath methods on its
 * node, keeps lists resolved by reference constraints under keys, and walks the data tree for
 * visitors. setImpl_ and setType_ must be called before members that read the impl or the type.
 */
package org.dallania.xml.instance.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.bridge.IXPathMethod;
import org.dallania.xml.core.cmp.ISchema;
import org.dallania.xml.core.content.IAttrRefOrDecl;
import org.dallania.xml.core.content.IElemRefOrDecl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;
import org.dallania.xml.schema.cmp.Schema;
import org.dallania.xml.schema.cmp.Schemas;
import org.dallania.xml.schema.cmp.SymbolRef;
import org.dallania.xml.schema.constraint.ConstraintSupport;
import org.w3c.dom.NodeList;

/**
 * Data of xs:anyType, the base of all data classes. It keeps its impl (the node of the instance)
 * and its schema type. Framework members end in "_", so they never clash with the property methods
 * of generated subclasses.
 */
public abstract class AnyTypeData implements IAnyTypeData {

  /**
   * Creates the data of elements typed xs:anyType.
   */
  public static class DataCreator_ implements IDataCreator {
    /**
     * Each call returns a fresh UntypedData, which visitors see as complex-content data.
     */
    public IAnyTypeData newData() {
      return new UntypedData();
    }
  }

  /**
   * Concrete data for xs:anyType elements; it has no typed accessors, only the framework members
   * inherited here.
   */
  private static class UntypedData extends AnyTypeData implements IComplexCCData {

    protected void doAcceptStarts_(IDataVisitor aVisitor) {
      aVisitor.visitAnyComplexCCDataStarts(this);
    }

    protected void doAcceptEnds_(IDataVisitor aVisitor) {
      aVisitor.visitAnyComplexCCDataEnds(this);
    }
  }

  /**
   * myImpl is the node this data stands for, and most members read it as an element through
   * getImpl_. myReferencedData is created on the first setReferencedData_ and maps keys to lists
   * of data.
   */
  private IDataImpl myImpl;
  private IAnyType myType;
  private Map myReferencedData;

  public IDataImpl getDataImpl_() {
    return myImpl;
  }

  /**
   * Links this data and anImpl both ways.
   */
  public void setImpl_(IDataImpl anImpl) {
    myImpl = anImpl;
    anImpl.setData(this);
  }

  public IAnyType getType_() {
    return myType;
  }

  public void setType_(IAnyType aType) {
    myType = aType;
  }

  /**
   * Sets the data a reference constraint resolved under aKey (see iterReferencedData_).
   */
  public void setReferencedData_(String aKey, List aData) {
    if (null == myReferencedData) {
      myReferencedData = new HashMap();
    }
    // A second call with the same key replaces the earlier list.
    myReferencedData.put(aKey, aData);
  }

  /**
   * Visits this data: its start, the data of its child elements, then its end.
   */
  public void accept_(IDataVisitor aVisitor) {
    doAcceptStarts_(aVisitor);
    // Attribute data have no children. For elements, only child element nodes are visited, in the
    // order iterChildren yields them, each by its own accept_, so the walk is depth-first.
    if (myImpl instanceof IElementImpl) {
      for (Iterator i = getImpl_().iterChildren(); i.hasNext();) {
        Object child = i.next();
        if (child instanceof IElementImpl) {
          ((AnyTypeData) ((IElementImpl) child).getData()).accept_(aVisitor);
        }
      }
    }
    doAcceptEnds_(aVisitor);
  }

  public IAnyTypeData createElement_(String aNamespace, String aLocalName, IAnyType aType, ITextContentProvider aProvider) throws XmlException {
    return newElementData_(aNamespace, aLocalName, aType, aProvider);
  }

  public Iterator iterElements_(String aNamespace, String aLocalName) {
    return getImpl_().iterElementData(aNamespace, aLocalName);
  }

  protected abstract void doAcceptStarts_(IDataVisitor aVisitor);

  protected abstract void doAcceptEnds_(IDataVisitor aVisitor);

  protected IElementImpl getImpl_() {
    // Casts without a check, so callers of the element members need an element impl.
    return (IElementImpl) myImpl;
  }

  /**
   * Removes the attribute; an absent one is left so.
   */
  protected void removeAttributeData_(String aNamespace, String aLocalName) throws XmlException {
    // Checking first makes removing an absent attribute a no-op instead of a call on the impl.
    if (null != getImpl_().getAttributeImpl(aNamespace, aLocalName)) {
      getImpl_().removeAttribute(aNamespace, aLocalName);
    }
  }

  /**
   * Adds the attribute declared in this data's type, with the provider's text, and returns its
   * data; the value is not checked.
   */
  protected IAnyTypeData createUncheckedAttributeData_(String aNamespace, String aLocalName, ITextContentProvider aProvider) throws XmlException {
    IRef ref = new Ref(aNamespace, aLocalName);
    // Only attributes in the attribute model of this data's type can be added, and the new data
    // gets the declared attribute type.
    IAttrRefOrDecl decl = getType_().getAttributesModel().getAttrRefOrDecl(ref);
    if (null == decl) {
      throw new XmlException(XmlMessages.undeclaredAttribute(ref, myImpl));
    }
    AnyTypeData res = newData(decl.getType());
    // The name is qualified with a prefix in scope at this element; the data is linked only after
    // the node exists.
    IAttributeImpl impl = getImpl_().addAttribute(ref.getNamespace(), qualify(ref), aProvider, false, null);
    res.setImpl_(impl);
    return res;
  }

  /**
   * Appends the child element declared in this data's type and returns its data. anOverloadingType
   * (xsi:type) replaces the declared type when given; aProvider, when given, sets the text.
   */
  protected IAnyTypeData newElementData_(String aNamespace, String aLocalName, IAnyType anOverloadingType, ITextContentProvider aProvider) throws XmlException {
    IRef ref = new Ref(aNamespace, aLocalName);
    IElemRefOrDecl decl = null;
    // The content model comes before global declarations; the loop stops at the first element
    // whose global ref matches.
    for (Iterator i = getType_().getContentModel().iterElements(); null == decl && i.hasNext();) {
      IElemRefOrDecl each = (IElemRefOrDecl) i.next();
      if (ref.equals(each.getGlobalRef())) {
        decl = each;
      }
    }
    if (null == decl) {
      // Falls back to a global element declaration in the schema of the namespace; a schema that
      // is not a Schema gives no declaration.
      ISchema schema = Schemas.getInstance().getSchemaByNamespace(aNamespace);
      decl = schema instanceof Schema
        ? (IElemRefOrDecl) ((Schema) schema).getComponent(new SymbolRef(SymbolRef.ELEMENT, ref.getNamespace(), aLocalName)) : null;
    }
    if (null == decl) {
      throw new XmlException(XmlMessages.undeclaredElement(ref, myImpl));
    }
    // xsi:type, when given, chooses the data class, so the data matches the overloading type and
    // not the declared one.
    AnyTypeData res = newData(null != anOverloadingType ? anOverloadingType : decl.getType());
    IElementImpl impl = getImpl_().addElement(ref.getNamespace(), qualify(ref));
    res.setImpl_(impl);
    if (null != anOverloadingType) {
      Ref type = new Ref(anOverloadingType.getNamespace(), anOverloadingType.getName());
      // The attribute name and its value are qualified through the new element, so their prefixes
      // are those in scope there; a type Name in a namespace bound to t is written as t:Name.
      impl.addAttribute(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
        res.qualify(new Ref(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "type")), res.qualify(type), false, null);
    }
    if (null != aProvider) {
      impl.setTextContent(aProvider);
    }
    return res;
  }

  /**
   * Yields the data a reference constraint resolved under aKey; empty when there is none.
   */
  protected Iterator iterReferencedData_(String aKey) {
    List res = null == myReferencedData ? null : (List) myReferencedData.get(aKey);
    // Callers always get an iterator, which is empty when no constraint set the key.
    return null == res ? Collections.EMPTY_LIST.iterator() : res.iterator();
  }

  /**
   * Yields the data of the nodes the XPath method aName of this data's type selects. The XPath
   * methods evaluate with this data's node as context node; their prefixes resolve through the
   * namespace declarations in scope where the method is declared in the schema, whatever prefixes
   * the instance uses.
   */
  protected Iterator selectByXPath_(String aName) throws XmlException {
    // Nodes that are not data impls are skipped, so the result can be shorter than the node-set.
    NodeList nodes = (NodeList) evaluate(aName, XPathConstants.NODESET);
    List res = new ArrayList();
    for (int i = 0; i < nodes.getLength(); i++) {
      if (nodes.item(i) instanceof IDataImpl) {
        res.add(((IDataImpl) nodes.item(i)).getData());
      }
    }
    return res.iterator();
  }

  /**
   * Returns the data of the first node the XPath method aName selects, or null. Prefixes as for
   * selectByXPath_.
   */
  protected IAnyTypeData fetchByXPath_(String aName) throws XmlException {
    Iterator res = selectByXPath_(aName);
    // First means first in the node-set's order.
    return res.hasNext() ? (IAnyTypeData) res.next() : null;
  }

  /**
   * Returns the string the XPath method aName yields. Prefixes as for selectByXPath_.
   */
  protected String stringByXPath_(String aName) throws XmlException {
    return (String) evaluate(aName, XPathConstants.STRING);
  }

  /**
   * Returns the boolean the XPath method aName yields. Prefixes as for selectByXPath_.
   */
  protected boolean testByXPath_(String aName) throws XmlException {
    return ((Boolean) evaluate(aName, XPathConstants.BOOLEAN)).booleanValue();
  }

  /**
   * Returns the number the XPath method aName yields. Prefixes as for selectByXPath_.
   */
  protected double numberByXPath_(String aName) throws XmlException {
    return ((Double) evaluate(aName, XPathConstants.NUMBER)).doubleValue();
  }

  private Object evaluate(String aName, QName aReturnType) throws XmlException {
    // Methods are looked up by name in this data's type; an unknown name throws an XmlException.
    IXPathMethod method = (IXPathMethod) getType_().getXPathMethods().get(aName);
    if (null == method) {
      throw new XmlException(XmlMessages.unknownXPathMethod(aName, myImpl));
    }
    // The expression is compiled on every call, with the method's prefixes and this node as
    // context.
    return ConstraintSupport.evaluate(ConstraintSupport.compile(method.getXPath(), method.getPrefixes(), myImpl),
      method.getXPath(), myImpl, aReturnType);
  }

  private static AnyTypeData newData(IAnyType aType) {
    // Shared by element and attribute creation: the type's creator picks the data class, then the
    // type is set so that later lookups use it.
    AnyTypeData res = (AnyTypeData) aType.getDataCreator().newData();
    res.setType_(aType);
    return res;
  }

  private String qualify(IRef aRef) {
    // An empty namespace needs no prefix, and an empty prefix from the impl also gives the bare
    // local name; otherwise a namespace bound to p gives p:local.
    String prefix = 0 == aRef.getNamespace().length() ? null : getImpl_().getPrefixForNamespace(aRef.getNamespace(), true);
    return null == prefix || 0 == prefix.length() ? aRef.getLocalPart() : prefix + ":" + aRef.getLocalPart();
  }
}
