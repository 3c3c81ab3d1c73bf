package org.dallania.xml.dom3.types;

import org.dallania.xml.core.bridge.IDefaultAttrCreator;
import org.dallania.xml.msg.XmlException;

/**
 * Attribute map with an owner element. Its removeAttribute reports failure through XmlException,
 * not DOMException.
 */
public interface IDomAttrsMap extends IDomNamedNodeMap {

    IDomElement getOwnerElement();

    /**
     * Sets the default attribute creator.
     */
    void setDefaultAttrCreator(IDefaultAttrCreator aIDefaultAttrCreator);

    /**
     * Removes the attribute with the specified namespace and name.
     */
    void removeAttribute(String aNamespace, String aName) throws XmlException;
}
