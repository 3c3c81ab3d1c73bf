package org.dallania.xml.dom3.types;

import org.w3c.dom.NodeList;

/**
 * A node that can contain elements.
 */
public interface IDomParent extends IDomNode {

    /**
     * Namespace-aware descendant lookup shared by documents and elements.
     */
    NodeList getElementsByTagNameNS(String aNamespace, String aLocalName);
}
