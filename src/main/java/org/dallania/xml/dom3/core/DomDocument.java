/*
 * Builds instance trees from this package's node classes: the element, attribute and text
 * factories return DomElement, DomAttr and DomText, and a text can be bound to an
 * ITextContentProvider. Child access, visiting and root creation all go through a DomNodeList made
 * over the document on each call, the same helper DomElement uses, so both containers behave
 * alike. The data context and location are plain fields that cloning does not carry over.
 */
package org.dallania.xml.dom3.core;

import java.util.ListIterator;
import java.util.Map;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.data.IDataContext;
import org.dallania.xml.core.data.IImpl;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.dom3.types.IDomVisitor;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.w3c.dom.UserDataHandler;

/**
 * Document of an instance: creates this package's elements, attributes and texts, and is the
 * container of the root element (addElement creates it). It keeps the data context it is given.
 */
public class DomDocument extends CoreDocumentImpl implements IDomDocument {

    /**
     * Set from outside, like the location, and not copied by cloneNode, whose new document starts
     * without one.
     */
    private transient IDataContext myDataContext;
    private transient ILocation myLocation;

    /**
     * An empty document, without root element.
     */
    public DomDocument() {}

    DomDocument(DocumentType aDoctype) {
        super(aDoctype);
    }

    public IDataContext getDataContext() {
        return myDataContext;
    }

    public void setDataContext(IDataContext aDataContext) {
        myDataContext = aDataContext;
    }

    public DOMImplementation getImplementation() {
        return DomImplementation.getInstance();
    }

    public Node cloneNode(boolean aDeep) {
        // Created directly so the clone is a DomDocument and builds this package's nodes; the
        // inherited cloneNode(res, aDeep) then copies the content into it.
        DomDocument res = new DomDocument();
        callUserDataHandlers(this, res, UserDataHandler.NODE_CLONED);
        cloneNode(res, aDeep);
        return res;
    }

    /**
     * "" and null both mean no namespace.
     */
    public Element createElementNS(String aNamespace, String aQName) {
        // The DomElement constructor installs the ordered attribute map, so every element made
        // here keeps insertion order and lazy defaults.
        return new DomElement(this, aNamespace, aQName);
    }

    /**
     * "" and null both mean no namespace.
     */
    public Attr createAttributeNS(String aNamespace, String aQName) {
        // The attribute comes back unattached; DomElement.addAttribute attaches it and then sets
        // its default flag.
        return new DomAttr(this, aNamespace, aQName);
    }

    public Text createTextNode(String aData) {
        return new DomText(this, aData);
    }

    /**
     * The text is asked from the provider each time it is read.
     */
    public Text createTextNode(ITextContentProvider aProvider) {
        // Starts empty; setTextContent then binds the provider.
        DomText res = new DomText(this, "");
        res.setTextContent(aProvider);
        return res;
    }

    public Entity getEntity(String aName) {
        DocumentType type = getDoctype();
        // Null when there is no doctype or no entity of that name.
        return type == null ? null : (Entity) type.getEntities().getNamedItem(aName);
    }

    public DomNodeList getChildNodes() {
        // A new DomNodeList over this document on every call; the other child methods here go
        // through it.
        return new DomNodeList(this);
    }

    public Node insertAfter(Node aNewChild, Node aRefChild) {
        return DomNodeList.insertAfter(this, aNewChild, aRefChild);
    }

    public void accept(IDomVisitor aVisitor) {
        aVisitor.visitDocumentStart(this);
        // Children are visited between the document's start and end callbacks.
        getChildNodes().accept(aVisitor);
        aVisitor.visitDocumentEnd(this);
    }

    public ILocation getLocation() {
        return myLocation;
    }

    public void setLocation(ILocation aLocation) {
        myLocation = aLocation;
    }

    /**
     * Does nothing: a document has no text content.
     */
    public void setTextContent(ITextContentProvider aProvider) {}

    /**
     * Unsupported: only elements declare prefixes.
     */
    public void setPrefixToNamespaceMapping(Map aPrefixMappings) {
        throw new UnsupportedOperationException();
    }

    public boolean isReadOnly() {
        return getReadOnly();
    }

    public IImpl getChild(int anIndex) {
        // Null for an index out of range, as NodeList.item gives.
        return (IImpl) item(anIndex);
    }

    public int getNbChildren() {
        return getLength();
    }

    /**
     * Counts through DomNodeList, leaving out what it treats as defaulted, whereas getNbChildren
     * counts every child.
     */
    public int getNonDefaultedNbChildren() {
        return getChildNodes().getNonDefaultedLength();
    }

    public ListIterator iterChildren() {
        return getChildNodes().iterNodes();
    }

    public ListIterator iterElementData(String aNamespace, String aLocalName) {
        return getChildNodes().iterData(aNamespace, aLocalName);
    }

    /**
     * Creates the root element.
     */
    public IElementImpl addElement(String aNamespace, String aQName) {
        // Same as the four-argument form with no prefix mappings and no location.
        return addElement(aNamespace, aQName, null, null);
    }

    /**
     * Creates the root element.
     */
    public IElementImpl addElement(String aNamespace, String aQName, Map aPrefixMappings, ILocation aLocation) {
        // DomNodeList does the creation, the same path DomElement uses for child elements.
        return getChildNodes().addElement(aNamespace, aQName, aPrefixMappings, aLocation);
    }
}
