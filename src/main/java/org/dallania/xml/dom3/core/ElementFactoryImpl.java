package org.dallania.xml.dom3.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentMemento;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IAttributeImpl;
import org.dallania.xml.core.bridge.IDataImplContainer;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.core.bridge.IDefaultAttrCreator;
import org.dallania.xml.core.bridge.IElementImpl;
import org.dallania.xml.core.bridge.ITextImpl;
import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IImpl;
import org.dallania.xml.dom3.types.IDomAttr;
import org.dallania.xml.dom3.types.IDomDocument;
import org.dallania.xml.dom3.types.IDomElement;
import org.dallania.xml.dom3.types.IDomImplementation;

/**
 * Factory shaped as an element. addAttribute and addElement build detached nodes in a private
 * document, while every query about this object answers as for an empty element with no
 * attributes, children, text or location.
 */
public class ElementFactoryImpl implements IElementImpl {

    /**
     * Owner of every node this factory creates. This class never appends those nodes to it or to
     * itself.
     */
    private IDomDocument myOwnerDocument;

    /**
     * Constructor.
     */
    public ElementFactoryImpl() {
        // Each factory builds its own document, so nodes from two factories have different owner
        // documents. The casts assume the source yields this package's types; otherwise a
        // ClassCastException is thrown here.
        IDomImplementation impl = (IDomImplementation)
            new DomImplementationSource().getDOMImplementation(null);
        myOwnerDocument = (IDomDocument)impl.createDocument(null, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IAttributeImpl addAttribute(String aNamespace, String aQName, String aValue, boolean anIsDefault, ILocation aLocation) {
        // The cast holds only while the document creates IDomAttr nodes. The attribute is returned
        // detached, so iterAttributes still yields nothing.
        IDomAttr res = (IDomAttr)myOwnerDocument.createAttributeNS(aNamespace, aQName);
        res.setValue(aValue);
        ((DomAttr)res).setSpecified(!anIsDefault);
        res.setLocation(aLocation);
        return res;
    }

    public IAttributeImpl addAttribute(String aNamespace, String aQName, ITextContentProvider aProvider, boolean anIsDefault, ILocation aLocation) {
        IDomAttr res = (IDomAttr)myOwnerDocument.createAttributeNS(aNamespace, aQName);
        // Same as the overload above, except the value comes from the provider instead of a fixed
        // string.
        res.setTextContent(aProvider);
        ((DomAttr)res).setSpecified(!anIsDefault);
        res.setLocation(aLocation);
        return res;
    }
    /**
     * {@inheritDoc}
     */

    public IElementImpl addElement(String aNamespace, String aQName) {
        // No prefixes and no location. The element receives the immutable Collections.EMPTY_MAP,
        // so it must not write into that map.
        return addElement(aNamespace, aQName, Collections.EMPTY_MAP, null);
    }

    public IElementImpl addElement(String aNamespace, String aQName, Map aPrefixMappings, ILocation aLocation) {
        // Returned detached; getNbChildren stays 0 however many elements are created.
        IDomElement res = (IDomElement)myOwnerDocument.createElementNS(aNamespace, aQName);
        res.setPrefixToNamespaceMapping(aPrefixMappings);
        res.setLocation(aLocation);
        return res;
    }

    /**
     * Not implemented.
     */
    public ITextImpl addText(String aText, ILocation aLocation) {
        assert false;
        return null;
    }

    /**
     * Not implemented.
     */
    public IAnyTypeData getAttributeData(String aNamespace, String aLocalName) {
        return null;
    }

    /**
     * We do not have any attributes.
     */
    public Iterator iterAttributes(String aNamespace, String aName) {
        return Collections.EMPTY_LIST.iterator();
    }

    /**
     * Not implemented.
     */
    public IAttributeImpl getAttributeImpl(String aNamespace, String aName) {
        return null;
    }

    /**
     * Not implemented.
     */
    public IImpl getChild(int anIndex) {
        return null;
    }

    /**
     * Not implemented.
     */
    public ILocation getLocation() {
        return null;
    }

    /**
     * Not implemented.
     */
    public String getNamespace() {
        return null;
    }

    /**
     * Not implemented.
     */
    public String getNamespaceForPrefix(String aPrefix) {
        return null;
    }

    /**
     * Non-implemented (we have no children)
     */
    public int getNbChildren() {
        // Always 0, matching the empty iterChildren, because created elements are not kept.
        return 0;
    }

    /**
     * Non-implemented (we have no children).
     */
    public int getNonDefaultedNbChildren() {
        return 0;
    }

    /**
     * No parent data container.
     */
    public IDataImplContainer getParentDataContainer() {
        return null;
    }

    /**
     * No part name.
     */
    public String getPartName() {
        return null;
    }

    /**
     * No text content.
     */
    public String getTextContent() {
        return null;
    }

    /**
     * Not implemented.
     */
    public IAnyTypeData getData() {
        return null;
    }

    /**
     * We can't have a text content.
     */
    public boolean hasTextContent() {
        return false;
    }

    /**
     * The element is not "absent", hence is not default.
     */
    public boolean isDefault() {
        return false;
    }

    /**
     * The element does not have a nil attribute, hence is not nil.
     */
    public boolean isNil() {
        return false;
    }

    /**
     * We do not have any attributes.
     */
    public Iterator iterAttributeImpls() {
        return Collections.EMPTY_LIST.iterator();
    }

    /**
     * We do not have any elements, so an empty iterator is returned.
     */
    public ListIterator iterChildren() {
        return Collections.EMPTY_LIST.listIterator();
    }

    /**
     * We do not have any elements.
     */
    public ListIterator iterElementData(String aNamespace, String aLocalName) {
        return Collections.EMPTY_LIST.listIterator();
    }

    /**
     * No attributes.
     */
    public void removeAttribute(String aNamespace, String aName) {}

    /**
     * No text contents.
     */
    public void restoreTextContent(ITextContentMemento aMemento) {}

    /**
     * No text content.
     */
    public ITextContentMemento saveTextContent() {
        return null;
    }

    /**
     * Not implemented.
     */
    public void setDefaultAttrCreator(IDefaultAttrCreator aCreator) {}

    /**
     * Not implemented.
     */
    public void setDefaultTextContent(String aString) {}

    /**
     * Not implemented.
     */
    public void setTextContent(String aValue) {}

    /**
     * Not implemented.
     */
    public void setTextContent(ITextContentProvider aTextContentProvider) {}

    /**
     * Not implemented.
     */
    public void setData(IAnyTypeData aData) {}

    /**
     * Not implemented.
     */
    public void accept(IDataImplVisitor aVisitor) {}

    /**
     * Not implemented.
     */
    public String getPrefixForNamespace(String aNamespace, boolean aCreate) {
        return null;
    }
    /**
     * Not implemented
     */
    public Map getPrefixToNamespaceMapping() {
        // Immutable empty map, the same one addElement passes when no prefixes are given.
        return Collections.EMPTY_MAP;
    }
}
