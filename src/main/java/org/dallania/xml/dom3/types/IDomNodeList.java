package org.dallania.xml.dom3.types;

import java.util.List;
import java.util.ListIterator;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Ordered node list with positional insert, removal by node, filtered iteration and lookup by
 * class. Items may be defaulted: getNonDefaultedLength leaves them out, so it never exceeds
 * getLength. isDefault tells whether the list as a whole is defaulted. cloneNodeList returns a
 * separate List.
 */
public interface IDomNodeList extends NodeList, IDomObject {

    /**
     * Returns the node before the given one.
     */
    Node getPreviousNode(Node aNode) throws DOMException;

    /**
     * Returns the node after the given one.
     */
    Node getNextNode(Node aNode) throws DOMException;

    /**
     * Removes the node from this list.
     */
    void removeNode(Node aNode);

    /**
     * Removes all the nodes from the list.
     */
    void removeAll();

    /**
     * Inserts the node at anIndex.
     */
    void insertNodeAt(int anIndex, Node aNode);

    /**
     * Appends the given node to the tail of the list.
     */
    void add(Node aNodeChild);

    /**
     * Returns the index of the given node in the list.
     */
    int getIndex(Node aNode);

    /**
     * Returns a ListIterator instance for the whole range of nodes.
     */
    ListIterator iterNodes();

    /**
     * Returns a ListIterator instance for the nodes matching aNamespace and aLocalName.
     */
    ListIterator iterNodes(String aNamespace, String aLocalName);

    /**
     * Returns the first node representing an object of Class aObjClass.
     */
    Node getNodeByClass(Class aObjClass);

    /**
     * Returns a copy of the node list.
     */
    List cloneNodeList();

    /**
     * Add a whole list of nodes at once
     */
    void addAll(List aList);

    /**
     * Sets the default text content.
     */
    void setDefaultTextContent(String aDefaultTextContent);

    /**
     * Returns the length but not counting the defaulted items.
     */
    int getNonDefaultedLength();

    /**
     * Specifies if the list is defaulted.
     */
    boolean isDefault();
}
