/*
 * Gives a list view of the children of one Xerces parent node, with every read and write going
 * straight to the parent, so the list is always current. Iterators instead walk a copy of the
 * children taken when they are created, and removing through them also detaches the node from the
 * parent. A text marked myIsDefault stands in for absent content: setDefaultTextContent installs
 * it only when no real children exist, and add removes it when it is the first child. Package
 * methods tie this list to the bridge layer by mapping nodes to their data, creating elements,
 * saving and restoring children, and dispatching visitors.
 */
package org.dallania.xml.dom3.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.xerces.dom.NodeImpl;
import org.dallania.util.collection.TransformingIterator;
import org.dallania.util.collection.TransformingListIterator;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.bridge.IDataImpl;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.bridge.ITextImpl;
import org.dallania.xml.dom3.types.IDomNode;
import org.dallania.xml.dom3.types.IDomNodeList;
import org.dallania.xml.dom3.types.IDomVisitor;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Live view of the children of an element, document or attribute. Iterators walk a snapshot; their
 * remove() also removes the node from the parent. The only defaulted items are default texts
 * (setDefaultTextContent); add drops a leading default text.
 */
public class DomNodeList implements IDomNodeList {

    /**
     * Maps a bridge node to its data object, which lets iterData turn an iterator over nodes into
     * an iterator over data.
     */
    private static final TransformingIterator.ITransformation ourDataOfNode =
        new TransformingIterator.ITransformation() {
            public Object transform(Object aNode) {
                return ((IDataImpl) aNode).getData();
            }
        };

    private final NodeImpl myParent;

    DomNodeList(NodeImpl aParent) {
        myParent = aParent;
    }

    /**
     * Returns the DOM form of a namespace: null for "" and null.
     */
    static String domNs(String aNamespace) {
        // For example, both "" and null become null, and "urn:a" stays "urn:a".
        return aNamespace == null || aNamespace.length() == 0 ? null : aNamespace;
    }

    /**
     * Returns the bridge form of a namespace: "" for "" and null.
     */
    static String dataNs(String aNamespace) {
        return aNamespace == null ? "" : aNamespace;
    }

    /**
     * Inserts aNewChild after aRefChild, which must be a child of aParent.
     */
    static Node insertAfter(Node aParent, Node aNewChild, Node aRefChild) {
        // Without this check, insertBefore would be given the next sibling of a node that lives
        // elsewhere and could insert into the wrong place.
        if (aRefChild.getParentNode() != aParent) {
            throw new DOMException(DOMException.NOT_FOUND_ERR, "The reference node is not a child of this node.");
        }
        // When aRefChild is the last child its next sibling is null, and insertBefore with a null
        // reference appends, so the new node still ends up right after it.
        return aParent.insertBefore(aNewChild, aRefChild.getNextSibling());
    }

    private static boolean isDefault(Node aNode) {
        return aNode instanceof DomText && ((DomText) aNode).myIsDefault;
    }

    public Node item(int anIndex) {
        return myParent.item(anIndex);
    }

    public int getLength() {
        return myParent.getLength();
    }

    public Document getOwnerDocument() {
        // DOM returns null for a document's owner document, so a document parent counts as its own
        // owner.
        return myParent.getNodeType() == Node.DOCUMENT_NODE ? (Document) myParent : myParent.getOwnerDocument();
    }

    public boolean isReadOnly() {
        return myParent.getReadOnly();
    }

    public Node getPreviousNode(Node aNode) {
        checkChild(aNode);
        return aNode.getPreviousSibling();
    }

    public Node getNextNode(Node aNode) {
        checkChild(aNode);
        return aNode.getNextSibling();
    }

    private void checkChild(Node aNode) {
        if (aNode.getParentNode() != myParent) {
            throw new DOMException(DOMException.NOT_FOUND_ERR, "The node is not in this list.");
        }
    }

    public void removeNode(Node aNode) {
        myParent.removeChild(aNode);
    }

    public void removeAll() {
        Node child;
        // Each pass takes the current first child, because a removed node loses its sibling link
        // and a plain sibling walk would stop after one removal.
        while ((child = myParent.getFirstChild()) != null) {
            myParent.removeChild(child);
        }
    }

    public void insertNodeAt(int anIndex, Node aNode) {
        // An index equal to the length makes item return null, and insertBefore then appends the
        // node.
        myParent.insertBefore(aNode, item(anIndex));
    }

    public void add(Node aNode) {
        Node first = myParent.getFirstChild();
        // Only a default text in first position is dropped. setDefaultTextContent leaves it as the
        // sole child, so the first real node replaces it.
        if (isDefault(first)) {
            myParent.removeChild(first);
        }
        myParent.appendChild(aNode);
    }

    /**
     * Returns -1 when the node is not in the list.
     */
    public int getIndex(Node aNode) {
        int res = 0;
        // Nodes are compared by identity, not by equals.
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling(), res++) {
            if (n == aNode) {
                return res;
            }
        }
        return -1;
    }

    public ListIterator iterNodes() {
        // The copy means children added to the parent later are not visited; remove still reaches
        // the parent through iterate.
        return iterate(cloneNodeList());
    }

    /**
     * Yields the child elements with this name or substituting an element of this name; "" and null
     * both mean no namespace.
     */
    public ListIterator iterNodes(String aNamespace, String aLocalName) {
        String ns = domNs(aNamespace);
        List res = new ArrayList();
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Because && binds tighter than ||, a child matches either as an element with this
            // local name and namespace, or as a DomElement that substitutes for the name. The
            // substitutes check receives the namespace as given, not as normalised by domNs.
            if (n.getNodeType() == Node.ELEMENT_NODE && aLocalName.equals(n.getLocalName())
                && (ns == null ? n.getNamespaceURI() == null : ns.equals(n.getNamespaceURI()))
                || n instanceof DomElement && ((DomElement) n).substitutes(aNamespace, aLocalName)) {
                res.add(n);
            }
        }
        return iterate(res);
    }

    private ListIterator iterate(final List aNodes) {
        // AbstractList's list iterator routes its remove to remove(int) below; set and add on the
        // iterator are not overridden and throw UnsupportedOperationException.
        return new AbstractList() {
            public Object get(int anIndex) {
                return aNodes.get(anIndex);
            }

            public int size() {
                return aNodes.size();
            }

            public Object remove(int anIndex) {
                // The parent is updated first, so if removeChild throws, the copy still matches
                // the parent.
                myParent.removeChild((Node) aNodes.get(anIndex));
                return aNodes.remove(anIndex);
            }
        }.listIterator();
    }

    /**
     * Returns the first node whose data is an instance of aDataClass.
     */
    public Node getNodeByClass(Class aDataClass) {
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Children that are not IDataImpl, and nodes whose data is of another class, are
            // skipped; null means that no child matched.
            if (n instanceof IDataImpl && aDataClass.isInstance(((IDataImpl) n).getData())) {
                return n;
            }
        }
        return null;
    }

    public List cloneNodeList() {
        List res = new ArrayList();
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            res.add(n);
        }
        return res;
    }

    public void addAll(List aList) {
        for (Iterator i = aList.iterator(); i.hasNext();) {
            add((Node) i.next());
        }
    }

    /**
     * Gives an empty or defaulted list a default text (none for null); other lists keep their
     * content.
     */
    public void setDefaultTextContent(String aText) {
        // The content counts as empty when it has no children or only default texts. Such content
        // is cleared and replaced, while a list with any real child is left untouched, including
        // when aText is null.
        if (getNonDefaultedLength() == 0) {
            removeAll();
            if (aText != null) {
                // The cast requires the owner document to create DomText nodes.
                DomText text = (DomText) getOwnerDocument().createTextNode(aText);
                text.myIsDefault = true;
                myParent.appendChild(text);
            }
        }
    }

    public int getNonDefaultedLength() {
        int res = 0;
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!isDefault(n)) {
                res++;
            }
        }
        return res;
    }

    public boolean isDefault() {
        // An empty list is not defaulted; only a list that has children, all of them default
        // texts, is.
        return getLength() > 0 && getNonDefaultedLength() == 0;
    }

    ListIterator iterData(String aNamespace, String aLocalName) {
        return new TransformingListIterator(iterNodes(aNamespace, aLocalName), ourDataOfNode);
    }

    IElementImpl addElement(String aNamespace, String aQName, Map aPrefixMappings, ILocation aLocation) {
        // The prefix mappings and the location are set, and the element is added to this parent,
        // before its own namespace is declared.
        DomElement res = (DomElement) getOwnerDocument().createElementNS(aNamespace, aQName);
        res.setPrefixToNamespaceMapping(aPrefixMappings);
        res.setLocation(aLocation);
        add(res);
        res.declareOwnNamespace();
        return res;
    }

    ITextContentMemento saveNodes() {
        // The memento holds the child nodes themselves, so restoreNodes reattaches the same nodes
        // rather than copies.
        return new NodeListMemento(cloneNodeList());
    }

    void restoreNodes(ITextContentMemento aMemento) {
        removeAll();
        addAll(((NodeListMemento) aMemento).getList());
    }

    void accept(IDomVisitor aVisitor) {
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof IDomNode) {
                ((IDomNode) n).accept(aVisitor);
            }
        }
    }

    void accept(IDataImplVisitor aVisitor) {
        for (Node n = myParent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // A node that is both IDataImpl and ITextImpl is dispatched only as IDataImpl; nodes
            // that are neither are skipped.
            if (n instanceof IDataImpl) {
                ((IDataImpl) n).accept(aVisitor);
            } else if (n instanceof ITextImpl) {
                ((ITextImpl) n).accept(aVisitor);
            }
        }
    }
}
