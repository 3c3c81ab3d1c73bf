/*
 * Adapts a Xerces namespace attribute to the data bridge. It carries the data object and source
 * location for its value, can take that value from an ITextContentProvider as a text child made by
 * the owning IDomDocument, and saves and restores its children together with its default flag.
 * Ownership, namespace lookups and the parent container all go through the owner element and its
 * DomAttrsMap, so a detached attribute answers null to them.
 */
package org.dallania.xml.dom3.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xerces.dom.AttrNSImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IDataImplContainer;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.dom3.types.IDomAttr;
import org.dallania.xml.dom3.types.IDomAttrsMap;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.dom3.types.IDomElement;
import org.dallania.xml.dom3.types.IDomVisitor;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Attribute of an instance. It is default while not specified (Attr.getSpecified()); setting its
 * value makes it specified.
 */
public class DomAttr extends AttrNSImpl implements IDomAttr {

    /**
     * Set from outside through setData; cloneNode clears it in the copy, so a clone never shares
     * the original's data object.
     */
    private transient IAnyTypeData myData;
    private transient ILocation myLocation;

    DomAttr(CoreDocumentImpl aDocument, String aNamespace, String aQName) {
        super(aDocument, aNamespace, aQName);
    }

    /**
     * The copy has no data object.
     */
    public Node cloneNode(boolean aDeep) {
        DomAttr res = (DomAttr) super.cloneNode(aDeep);
        res.myData = null;
        return res;
    }

    public IDomAttrsMap getOwnerMap() {
        Element owner = getOwnerElement();
        return owner == null ? null : (IDomAttrsMap) owner.getAttributes();
    }

    /**
     * Moves this attribute into aOwnerMap; null only detaches it.
     */
    public void setOwnerMap(IDomAttrsMap aOwnerMap) {
        // The old map must give the attribute up first: DOM's setNamedItemNS rejects an attribute
        // still owned by another element. Passing the current map removes and re-adds it, which
        // through DomAttrsMap's findNamePoint moves it to the end.
        IDomAttrsMap old = getOwnerMap();
        if (old != null) {
            old.removeNode(this);
        }
        if (aOwnerMap != null) {
            aOwnerMap.setNamedItemNS(this);
        }
    }

    public Node insertAfter(Node aNewChild, Node aRefChild) {
        return DomNodeList.insertAfter(this, aNewChild, aRefChild);
    }

    public void accept(IDomVisitor aVisitor) {
        // No children are walked for this visitor: start and end come back to back, and the text
        // child is not visited.
        aVisitor.visitAttrStart(this);
        aVisitor.visitAttrEnd(this);
    }

    public void accept(IDataImplVisitor aVisitor) {
        aVisitor.visitAttributeImpl(this);
    }

    public ILocation getLocation() {
        return myLocation;
    }

    public void setLocation(ILocation aLocation) {
        myLocation = aLocation;
    }

    /**
     * The value is asked from the provider each time it is read; a null provider gives "".
     */
    public void setTextContent(ITextContentProvider aProvider) {
        // Drops any earlier value, so the provider's node becomes the only child.
        setValue(null);
        if (aProvider != null) {
            // The cast requires the owner document to be an IDomDocument, as DomDocument is; its
            // createTextNode(provider) gives a text that reads the provider on each access.
            appendChild(((IDomDocument) getOwnerDocument()).createTextNode(aProvider));
        }
    }

    /**
     * Unsupported: only elements declare prefixes.
     */
    public void setPrefixToNamespaceMapping(Map aPrefixMappings) {
        throw new UnsupportedOperationException();
    }

    public boolean isReadOnly() {
        return getReadOnly();
    }

    /**
     * Resolves through the owner element; null while detached.
     */
    public String getNamespaceForPrefix(String aPrefix) {
        // Attributes declare no prefixes themselves, so the lookup uses the owner element's scope.
        IDomElement owner = (IDomElement) getOwnerElement();
        return owner == null ? null : owner.getNamespaceForPrefix(aPrefix);
    }

    public String getNamespace() {
        // dataNs turns the DOM namespace URI, null when there is none, into the form the bridge
        // uses.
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
        // Null while detached; an owner element that is not an IDataImplContainer fails the cast.
        return (IDataImplContainer) getOwnerElement();
    }

    public boolean isDefault() {
        // The specified flag is set by DomElement.putAttribute after insertion and by
        // restoreTextContent, so it follows the anIsDefault argument rather than how the value was
        // set.
        return !getSpecified();
    }

    public boolean hasTextContent() {
        // Any child counts, a provider-backed text included; after setTextContent(null) there is
        // none.
        return hasChildNodes();
    }

    /**
     * Saves copies of the children (Xerces' setValue drops the old ones without detaching them, so
     * they could not be put back) and whether the attribute is default.
     */
    public ITextContentMemento saveTextContent() {
        // Deep clones, so later changes to the live children cannot alter the saved state.
        List copies = new ArrayList();
        for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
            copies.add(n.cloneNode(true));
        }
        return new Memento(copies, isDefault());
    }

    public void restoreTextContent(ITextContentMemento aMemento) {
        // The default flag is set after the nodes are put back, so it ends as saved whatever the
        // restore did to it. The cast requires a memento from this class's saveTextContent.
        new DomNodeList(this).restoreNodes(aMemento);
        setSpecified(!((Memento) aMemento).myIsDefault);
    }

    /**
     * Adds the default flag to the copied children that NodeListMemento holds.
     */
    private static class Memento extends NodeListMemento {

        private final boolean myIsDefault;

        Memento(List aCopies, boolean anIsDefault) {
            super(aCopies);
            myIsDefault = anIsDefault;
        }
    }
}
