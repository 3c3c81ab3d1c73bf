/*
 * Supplies the single DOM implementation whose documents are DomDocuments, which
 * DomImplementationSource hands out and the instance builder uses to create a document for each
 * file it reads.
 */
package org.dallania.xml.dom3.core;

import org.apache.xerces.dom.CoreDOMImplementationImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.dallania.xml.dom3.types.IDomImplementation;
import org.w3c.dom.DocumentType;

/**
 * The DOM implementation whose documents are DomDocuments. It has a single instance, so that Xerces
 * sees the nodes of all these documents as nodes of one implementation (adoptNode).
 */
public class DomImplementation extends CoreDOMImplementationImpl implements IDomImplementation {

    private static final DomImplementation ourInstance = new DomImplementation();

    private DomImplementation() {}

    static DomImplementation getInstance() {
        return ourInstance;
    }

    /**
     * The inherited createDocument(namespace, qualifiedName, doctype) calls this factory, so every
     * document this implementation creates, however it is asked for, is a DomDocument.
     */
    protected CoreDocumentImpl createDocument(DocumentType aDoctype) {
        return new DomDocument(aDoctype);
    }
}
