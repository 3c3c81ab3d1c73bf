package org.dallania.xml.dom3.types;

import org.dallania.xml.core.bridge.IDataImpl;

/**
 * Common base of attributes and elements; both resolve namespace prefixes.
 */
public interface IDomAttrOrElm extends IDomNode, IDataImpl {

    /**
     * Returns the namespace bound to the given prefix.
     */
    String getNamespaceForPrefix(String aPrefix);
}
