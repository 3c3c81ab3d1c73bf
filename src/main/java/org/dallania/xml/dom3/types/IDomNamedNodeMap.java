/*
 * Named node map adding node iteration and removal by node reference.
 */
package org.dallania.xml.dom3.types;

import java.util.Iterator;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public interface IDomNamedNodeMap extends NamedNodeMap, IDomObject {

    Iterator iterNodes();

    void removeNode(Node aNode);
}
