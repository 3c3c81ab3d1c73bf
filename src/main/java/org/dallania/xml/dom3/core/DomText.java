/*
 * Holds a Xerces text node whose value is either fixed or produced by a provider. Setting a
 * provider raises Xerces' SYNCDATA flag, so each read of the data first calls synchronizeData,
 * which asks the provider. Any later value change clears both the provider and the flag, which
 * makes the text fixed again.
 */
package org.dallania.xml.dom3.core;

import java.util.Map;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.base.ITextContentProvider;
import org.dallania.xml.core.bridge.IDataImplVisitor;
import org.dallania.xml.dom3.types.IDomText;
import org.dallania.xml.dom3.types.IDomVisitor;
import org.w3c.dom.Node;

/**
 * Text of an instance, fixed or given by a provider. A provider is asked each time the text is
 * read (through Xerces' deferred-data hook); setting a fixed text drops it.
 */
public class DomText extends TextImpl implements IDomText {

    /**
     * Transient, so neither the provider nor the location is kept when the node is serialised.
     */
    private transient ITextContentProvider myProvider;
    private transient ILocation myLocation;

    /**
     * True for the text an element has while its content is absent.
     */
    boolean myIsDefault;

    DomText(CoreDocumentImpl aDocument, String aData) {
        super(aDocument, aData);
    }

    /**
     * A null provider leaves an empty text.
     */
    public void setTextContent(ITextContentProvider aProvider) {
        // This runs first because setNodeValue passes through setNodeValueInternal, which clears
        // myProvider and SYNCDATA; setting the provider before it would undo the provider at once.
        setNodeValue("");
        myProvider = aProvider;
        if (aProvider != null) {
            flags |= SYNCDATA;
        }
    }

    protected void synchronizeData() {
        // The SYNCDATA flag is not cleared here, so the provider is asked again at every read
        // rather than once.
        data = myProvider.getTextContent_();
    }

    protected void setNodeValueInternal(String aValue, boolean aReplace) {
        super.setNodeValueInternal(aValue, aReplace);
        myProvider = null;
        flags &= ~SYNCDATA;
    }

    public void deleteData(int anOffset) {
        // The range runs from anOffset to the end. For example, with a length of 10 and an offset
        // of 3, seven characters are deleted.
        deleteData(anOffset, getLength() - anOffset);
    }

    public String substringData(int anOffset) {
        return substringData(anOffset, getLength() - anOffset);
    }

    public Node insertAfter(Node aNewChild, Node aRefChild) {
        return DomNodeList.insertAfter(this, aNewChild, aRefChild);
    }

    public void accept(IDomVisitor aVisitor) {
        aVisitor.visitTextStart(this);
        aVisitor.visitTextEnd(this);
    }

    public void accept(IDataImplVisitor aVisitor) {
        aVisitor.visitTextImpl(this);
    }

    public ILocation getLocation() {
        return myLocation;
    }

    public void setLocation(ILocation aLocation) {
        myLocation = aLocation;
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
}
