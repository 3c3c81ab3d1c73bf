package org.dallania.xml.dom3.types;

import java.util.Map;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentProvider;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * DOM node extended with a location, visitor dispatch, insertAfter and provider-backed text.
 * ElementFactoryImpl may pass the immutable Collections.EMPTY_MAP to setPrefixToNamespaceMapping.
 */
public interface IDomNode extends Node, IDomObject, IHasLocation {

    /**
     * Inserts aNewChild after aRefChild.
     */
    Node insertAfter(Node aNewChild, Node aRefChild) throws DOMException;

    /**
     * Accepts a visitor.
     */
    void accept(IDomVisitor aVisitor);

    /**
     * Sets the location.
     */
    void setLocation(ILocation aLocation);

    /**
     * Text content accessors, either as a String or through a provider.
     */
    String getTextContent() throws DOMException;

    /**
     * Fixed-string setter, kept beside the provider overload.
     */
    void setTextContent(String aValue) throws DOMException;

    /**
     * ElementFactoryImpl uses this to set attribute values from a provider.
     */
    void setTextContent(ITextContentProvider aProvider);

    /**
     * Lookup the namespace for a given prefix.
     */
    String lookupNamespaceURI(String aPrefix);

    /**
     * Sets the prefixes mappings (prefix -> namespace)
     */
    void setPrefixToNamespaceMapping(Map aPrefixMappings);
}
