/*
 * Adapts a Xerces namespace element to the data bridge: it holds the element's data object and
 * location, records the substitution-group heads it stands for, and exposes attributes, text and
 * child elements through bridge methods. Attributes live in a DomAttrsMap installed by the
 * constructor, which keeps insertion order and creates defaults on first read; child operations go
 * through a DomNodeList made per call. Namespace prefixes are kept as xmlns attributes, resolved
 * through DOM scope, and generated as ns0, ns1 and so on when a prefix must be created.
 */
package org.dallania.xml.dom3.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.XMLConstants;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Ref;
import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IDataImplContainer;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.core.bridge.IDefaultAttrCreator;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.bridge.ITextImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IImpl;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.dom3.types.IDomElement;
import org.dallania.xml.dom3.types.IDomNode;
import org.dallania.xml.dom3.types.IDomVisitor;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Element of an instance. Attributes keep their insertion order; prefix mappings are kept as xmlns
 * attributes (so XPath and serialisers see them), which the bridge methods leave out. "" and null
 * both mean no namespace.
 */
public class DomElement extends ElementNSImpl implements IDomElement {

    private transient IAnyTypeData myData;
    private transient ILocation myLocation;
    /**
     * Heads recorded by addHead; substitutes compares against them by equality, so a head added
     * twice changes nothing.
     */
    private transient List myHeads = new ArrayList();

    DomElement(CoreDocumentImpl aDocument, String aNamespace, String aQName) {
        super(aDocument, aNamespace, aQName);
        // Replaces Xerces' attribute map before any attribute exists, so every attribute operation
        // goes through DomAttrsMap's ordering and lazy defaults; attrs() relies on this for its
        // cast.
        attributes = new DomAttrsMap(this);
    }

    /**
     * The copy has no data object.
     */
    public Node cloneNode(boolean aDeep) {
        // super.cloneNode copies the attributes through DomAttrsMap.cloneMap, so the copy keeps
        // their order and has the defaults already created.
        DomElement res = (DomElement) super.cloneNode(aDeep);
        res.myData = null;
        return res;
    }

    /**
     * Does nothing, so that adoptNode and renameNode keep the default attributes (Xerces would drop
     * them: this document has no DTD defaults).
     */
    protected void reconcileDefaultAttributes() {}

    private DomAttrsMap attrs() {
        return (DomAttrsMap) attributes;
    }

    public DomNodeList getChildNodes() {
        return new DomNodeList(this);
    }

    public Node insertAfter(Node aNewChild, Node aRefChild) {
        return DomNodeList.insertAfter(this, aNewChild, aRefChild);
    }

    public void accept(IDomVisitor aVisitor) {
        aVisitor.visitElementStart(this);
        // Unlike the data visitor below, this walk includes xmlns attributes; reading the map
        // first creates pending defaults, and attributes that are not IDomNode are skipped.
        for (Iterator i = attrs().iterNodes(); i.hasNext();) {
            Object attr = i.next();
            if (attr instanceof IDomNode) {
                ((IDomNode) attr).accept(aVisitor);
            }
        }
        getChildNodes().accept(aVisitor);
        aVisitor.visitElementEnd(this);
    }

    public void accept(IDataImplVisitor aVisitor) {
        aVisitor.visitElementImplStarts(this);
        // xmlns declarations are left out here, so the data visitor sees only real attributes.
        for (Iterator i = iterAttributeImpls(); i.hasNext();) {
            ((IAttributeImpl) i.next()).accept(aVisitor);
        }
        getChildNodes().accept(aVisitor);
        aVisitor.visitElementImplEnds(this);
    }

    public ILocation getLocation() {
        return myLocation;
    }

    public void setLocation(ILocation aLocation) {
        myLocation = aLocation;
    }

    /**
     * Records aHead, a head of this element's substitution group: the element is also among the
     * children of that name.
     */
    public void addHead(IRef aHead) {
        myHeads.add(aHead);
    }

    boolean substitutes(String aNamespace, String aLocalName) {
        // Depends on Ref equality: a recorded IRef must equal a new Ref built from the same
        // namespace and local name.
        return myHeads.contains(new Ref(aNamespace, aLocalName));
    }

    /**
     * Replaces the children by one text asked from the provider each time it is read (by nothing
     * for a null provider).
     */
    public void setTextContent(ITextContentProvider aProvider) {
        DomNodeList children = getChildNodes();
        // All children go first, defaults and earlier provider texts included.
        children.removeAll();
        if (aProvider != null) {
            children.add(((IDomDocument) getOwnerDocument()).createTextNode(aProvider));
        }
    }

    /**
     * Declares the mappings (prefix, "" for the default namespace, to namespace) on this element;
     * null declares none.
     */
    public void setPrefixToNamespaceMapping(Map aPrefixMappings) {
        // Mappings are declared in the map's iteration order; setAttributeNS overwrites an
        // existing declaration of the same prefix.
        if (aPrefixMappings != null) {
            for (Iterator i = aPrefixMappings.entrySet().iterator(); i.hasNext();) {
                Map.Entry entry = (Map.Entry) i.next();
                declarePrefix((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    private void declarePrefix(String aPrefix, String aNamespace) {
        // Example: prefix "a" with urn:x gives xmlns:a="urn:x"; prefix "" or null gives
        // xmlns="urn:x", the default namespace.
        String qName = aPrefix == null || aPrefix.length() == 0 ? "xmlns" : "xmlns:" + aPrefix;
        setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, qName, aNamespace);
    }

    /**
     * Declares this element's prefix (or the default namespace, "" for none) when it does not
     * declare it and the parent's scope binds it otherwise, as a serialiser would: the scope then
     * agrees with the written XML, e.g. an unprefixed element without namespace under a default
     * namespace has no default namespace.
     */
    void declareOwnNamespace() {
        String prefix = getPrefix();
        Node parent = getParentNode();
        // With no element parent nothing is in scope and inScope stays null; a null prefix asks
        // for the default namespace.
        String inScope = parent instanceof Element ? parent.lookupNamespaceURI(prefix) : null;
        // The declaration is looked up by local name: xmlns:p has local name p, the default
        // declaration has local name xmlns. Example: p:x in urn:b, under a parent binding p to
        // urn:c and with no xmlns:p here, declares xmlns:p="urn:b".
        if (!getNamespace().equals(DomNodeList.dataNs(inScope))
            && getAttributeNodeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix == null ? "xmlns" : prefix) == null) {
            declarePrefix(prefix, getNamespace());
        }
    }

    public Map getPrefixToNamespaceMapping() {
        Map res = new LinkedHashMap();
        for (Iterator i = attrs().iterNodes(); i.hasNext();) {
            Attr attr = (Attr) i.next();
            if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())) {
                // The default declaration, qualified name xmlns, has no prefix and maps to key "";
                // xmlns:a maps to key a. Only declarations on this element are listed, not
                // inherited ones.
                res.put(attr.getPrefix() == null ? "" : attr.getLocalName(), attr.getValue());
            }
        }
        return res;
    }

    /**
     * Returns "" for no namespace and for the default namespace in scope.
     */
    public String getPrefixForNamespace(String aNamespace, boolean aCreate) {
        String ns = DomNodeList.domNs(aNamespace);
        // domNs gives null for no namespace; the lookup with null finds the default namespace in
        // scope, which needs no prefix.
        if (ns == null || ns.equals(lookupNamespaceURI(null))) {
            return "";
        }
        // The xml prefix is bound by XML itself and never declared, so it is answered directly.
        if (ns.equals(XMLConstants.XML_NS_URI)) {
            return XMLConstants.XML_NS_PREFIX;
        }
        // Null when no prefix in scope is bound to the namespace; with aCreate false that null is
        // returned.
        String res = lookupPrefix(ns);
        if (res == null && aCreate) {
            // Tries ns0, ns1 and so on, takes the first name not bound in scope, and declares it
            // on this element so it holds here and below. Example: with ns0 already bound, ns1 is
            // declared and returned.
            int i = 0;
            do {
                res = "ns" + i++;
            } while (lookupNamespaceURI(res) != null);
            declarePrefix(res, ns);
        }
        return res;
    }

    /**
     * "" asks for the default namespace.
     */
    public String getNamespaceForPrefix(String aPrefix) {
        // The xml prefix has no declaring attribute to find, so it is mapped directly.
        if (XMLConstants.XML_NS_PREFIX.equals(aPrefix)) {
            return XMLConstants.XML_NS_URI;
        }
        // DOM lookup takes null, not "", for the default namespace; an unbound prefix gives null.
        return lookupNamespaceURI(aPrefix == null || aPrefix.length() == 0 ? null : aPrefix);
    }

    public boolean isReadOnly() {
        return getReadOnly();
    }

    public String getNamespace() {
        return DomNodeList.dataNs(getNamespaceURI());
    }

    public String getPartName() {
        return getLocalName();
    }

    public IAnyTypeData getData() {
        return myData;
    }

    public void setData(IAnyTypeData aData) {
        myData = aData;
    }

    public IDataImplContainer getParentDataContainer() {
        Node parent = getParentNode();
        // Null when detached or under a parent that is not an IDataImplContainer.
        return parent instanceof IDataImplContainer ? (IDataImplContainer) parent : null;
    }

    /**
     * Always false: only values default, not elements.
     */
    public boolean isDefault() {
        return false;
    }

    /**
     * Returns true when the element has a text child, default text included.
     */
    public boolean hasTextContent() {
        // Only ITextImpl children count; child elements alone give false.
        for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof ITextImpl) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the children, which restoreTextContent puts back.
     */
    public ITextContentMemento saveTextContent() {
        // DomNodeList makes the memento; DomAttr differs by also saving its default flag.
        return getChildNodes().saveNodes();
    }

    public void restoreTextContent(ITextContentMemento aMemento) {
        getChildNodes().restoreNodes(aMemento);
    }

    /**
     * Adds the attribute at the end, or replaces the one with the same name.
     */
    public IAttributeImpl addAttribute(String aNamespace, String aQName, String aValue, boolean anIsDefault, ILocation aLocation) {
        DomAttr res = (DomAttr) getOwnerDocument().createAttributeNS(aNamespace, aQName);
        // setValue leaves the attribute specified, which is why putAttribute sets the default flag
        // afterwards.
        res.setValue(aValue);
        return putAttribute(res, anIsDefault, aLocation);
    }

    /**
     * Adds the attribute at the end, or replaces the one with the same name. Its value is asked
     * from the provider each time it is read.
     */
    public IAttributeImpl addAttribute(String aNamespace, String aQName, ITextContentProvider aProvider, boolean anIsDefault, ILocation aLocation) {
        DomAttr res = (DomAttr) getOwnerDocument().createAttributeNS(aNamespace, aQName);
        res.setTextContent(aProvider);
        return putAttribute(res, anIsDefault, aLocation);
    }

    private IAttributeImpl putAttribute(DomAttr anAttr, boolean anIsDefault, ILocation aLocation) {
        anAttr.setLocation(aLocation);
        // Insertion first: setAttributeNodeNS replaces a same-named attribute, and a new one lands
        // at the end through the DomAttrsMap search. The specified flag follows, so the attribute
        // ends default exactly when anIsDefault is true.
        setAttributeNodeNS(anAttr);
        anAttr.setSpecified(!anIsDefault);
        return anAttr;
    }

    public ITextImpl addText(String aText, ILocation aLocation) {
        // Appended through DomNodeList as bridge content, which by setDefaultTextContent's rule
        // ends any default text.
        DomText res = (DomText) getOwnerDocument().createTextNode(aText);
        res.setLocation(aLocation);
        getChildNodes().add(res);
        return res;
    }

    public IAnyTypeData getAttributeData(String aNamespace, String aLocalName) {
        IDataImpl attr = getAttributeImpl(aNamespace, aLocalName);
        // Null when the attribute is missing or has no data object yet.
        return attr == null ? null : attr.getData();
    }

    public IAttributeImpl getAttributeImpl(String aNamespace, String aName) {
        // The lookup goes through DomAttrsMap.getNamedItemNS, so pending defaults are created
        // first; domNs converts the namespace for Xerces.
        return (IAttributeImpl) getAttributeNodeNS(DomNodeList.domNs(aNamespace), aName);
    }

    public Iterator iterAttributes(String aNamespace, String aName) {
        IAttributeImpl attr = getAttributeImpl(aNamespace, aName);
        // At most one attribute has a given namespace and name, so the iterator yields zero or
        // one.
        return (attr == null ? Collections.EMPTY_LIST : Collections.singletonList(attr)).iterator();
    }

    /**
     * Yields the attributes in the order they were added, defaults included, xmlns ones left out.
     */
    public Iterator iterAttributeImpls() {
        // A snapshot list, so attributes may be changed while the iterator is in use.
        List res = new ArrayList();
        for (Iterator i = attrs().iterNodes(); i.hasNext();) {
            Attr attr = (Attr) i.next();
            if (attr instanceof IAttributeImpl && !XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())) {
                res.add(attr);
            }
        }
        return res.iterator();
    }

    /**
     * Does nothing when there is no such attribute.
     */
    public void removeAttribute(String aNamespace, String aName) {
        attrs().removeAttribute(aNamespace, aName);
    }

    /**
     * The creator runs once, when the attributes are first read.
     */
    public void setDefaultAttrCreator(IDefaultAttrCreator aCreator) {
        // Replaces any creator that has not run yet; nothing runs until the map is read.
        attrs().setDefaultAttrCreator(aCreator);
    }

    /**
     * The text stays until other content is added through the bridge or the element's text is set.
     */
    public void setDefaultTextContent(String aString) {
        getChildNodes().setDefaultTextContent(aString);
    }

    public boolean isNil() {
        // getAttributeNS gives "" when xsi:nil is absent, so trim never sees null; " true " and
        // "1" count, while "false" or no attribute do not.
        String nil = getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil").trim();
        return nil.equals("true") || nil.equals("1");
    }

    public IImpl getChild(int anIndex) {
        return (IImpl) item(anIndex);
    }

    public int getNbChildren() {
        return getLength();
    }

    public int getNonDefaultedNbChildren() {
        // Counts through DomNodeList, leaving out what it treats as defaulted, whereas
        // getNbChildren counts every child.
        return getChildNodes().getNonDefaultedLength();
    }

    public ListIterator iterChildren() {
        return getChildNodes().iterNodes();
    }

    public ListIterator iterElementData(String aNamespace, String aLocalName) {
        return getChildNodes().iterData(aNamespace, aLocalName);
    }

    public IElementImpl addElement(String aNamespace, String aQName) {
        return addElement(aNamespace, aQName, null, null);
    }

    public IElementImpl addElement(String aNamespace, String aQName, Map aPrefixMappings, ILocation aLocation) {
        // DomNodeList creates and appends the child, the same path DomDocument uses for its root.
        return getChildNodes().addElement(aNamespace, aQName, aPrefixMappings, aLocation);
    }
}
