/*
 * Keeps an element's attributes in the order they were added and creates default attributes
 * lazily: every read (length, item, name lookups, iteration, cloning) first hands the owner
 * element to the pending IDefaultAttrCreator, and only once. DomElement installs this map in its
 * constructor and routes attribute removal and the creator through it. iterNodes returns a
 * snapshot rather than a live view.
 */
package org.dallania.xml.dom3.core;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.xerces.dom.AttributeMap;
import org.apache.xerces.dom.NamedNodeMapImpl;
import org.apache.xerces.dom.NodeImpl;
import org.dallania.xml.core.bridge.IDefaultAttrCreator;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.dom3.types.IDomAttrsMap;
import org.dallania.xml.dom3.types.IDomElement;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Attributes of a DomElement in insertion order. The default attribute creator runs once, when
 * the attributes are first read.
 */
public class DomAttrsMap extends AttributeMap implements IDomAttrsMap {

    /**
     * Null once the creator has run or when none was set; setting it again arms another run on the
     * next read.
     */
    private transient IDefaultAttrCreator myDefaultAttrCreator;

    DomAttrsMap(DomElement anOwner) {
        super(anOwner, null);
    }

    private void createDefaults() {
        IDefaultAttrCreator creator = myDefaultAttrCreator;
        if (creator != null) {
            // Cleared before the call: the creator adds attributes through the element, whose
            // reads come back here, and without this it would run again inside itself. If it
            // throws, it is not retried.
            myDefaultAttrCreator = null;
            creator.createDefaultAttrs((IElementImpl) ownerNode);
        }
    }

    public IDomElement getOwnerElement() {
        return (IDomElement) ownerNode;
    }

    public void setDefaultAttrCreator(IDefaultAttrCreator aCreator) {
        myDefaultAttrCreator = aCreator;
    }

    /**
     * Does nothing when there is no such attribute; "" and null both mean no namespace.
     */
    public void removeAttribute(String aNamespace, String aName) {
        // domNs converts the namespace to the form Xerces stores; the false flag is what
        // suppresses the DOM NOT_FOUND_ERR.
        internalRemoveNamedItemNS(DomNodeList.domNs(aNamespace), aName, false);
    }

    public Iterator iterNodes() {
        createDefaults();
        // A copy, so callers may add or remove attributes while iterating; an empty map gives an
        // empty iterator.
        return (nodes == null ? new ArrayList() : new ArrayList(nodes)).iterator();
    }

    public void removeNode(Node aNode) {
        // false keeps Xerces from putting a default attribute back in place of the removed one.
        removeItem(aNode, false);
    }

    public Document getOwnerDocument() {
        return ownerNode.getOwnerDocument();
    }

    public boolean isReadOnly() {
        return (flags & READONLY) != 0;
    }

    public int getLength() {
        createDefaults();
        return super.getLength();
    }

    public Node item(int anIndex) {
        createDefaults();
        return super.item(anIndex);
    }

    public Node getNamedItem(String aName) {
        createDefaults();
        return super.getNamedItem(aName);
    }

    public Node getNamedItemNS(String aNamespace, String aLocalName) {
        createDefaults();
        return super.getNamedItemNS(aNamespace, aLocalName);
    }

    public NamedNodeMapImpl cloneMap(NodeImpl anOwner) {
        // Defaults are created before copying, so the copy holds them and needs no creator; the
        // new map starts without one.
        createDefaults();
        DomAttrsMap res = new DomAttrsMap((DomElement) anOwner);
        res.cloneContent(this);
        return res;
    }

    /**
     * Linear search instead of Xerces' binary search over sorted names, so that new attributes go
     * to the end.
     */
    protected int findNamePoint(String aName, int aStart) {
        // Matches the qualified node name. A miss returns -1 - size, which Xerces turns back into
        // the insertion index size: with three attributes and no match the result is -4 and the
        // new attribute goes to index 3, the end.
        int size = nodes == null ? 0 : nodes.size();
        for (int i = aStart; i < size; i++) {
            if (aName.equals(((Node) nodes.get(i)).getNodeName())) {
                return i;
            }
        }
        return -1 - size;
    }
}
