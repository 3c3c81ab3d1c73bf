/*
 * Visitor for the library's DOM nodes, declaring one start and one end callback for each node
 * kind, from attributes and CDATA sections through documents, elements and entities to processing
 * instructions and text.
 */
package org.dallania.xml.dom3.types;

public interface IDomVisitor {

    /**
     * Every callback takes the node typed by its specific interface, so implementers need no
     * casts.
     */
    void visitAttrStart(IDomAttr aAttr);
    void visitAttrEnd(IDomAttr aAttr);
    void visitCDataSectionStart(IDomCDataSection aCDataSection);
    void visitCDataSectionEnd(IDomCDataSection aCDataSection);
    void visitCommentStart(IDomComment aComment);
    void visitCommentEnd(IDomComment aComment);
    void visitDocumentStart(IDomDocument aDocument);
    void visitDocumentEnd(IDomDocument aDocument);
    void visitDocumentFragmentStart(IDomDocumentFragment aDocumentFragment);
    void visitDocumentFragmentEnd(IDomDocumentFragment aDocumentFragment);
    void visitDocumentTypeStart(IDomDocumentType aDocumentType);
    void visitDocumentTypeEnd(IDomDocumentType aDocumentType);
    /**
     * Element callbacks receive IDomElement, which also carries the element-implementation bridge
     * interface.
     */
    void visitElementStart(IDomElement aElement);
    void visitElementEnd(IDomElement aElement);
    void visitEntityStart(IDomEntity aEntity);
    void visitEntityEnd(IDomEntity aEntity);
    void visitEntityReferenceStart(IDomEntityReference aEntityReference);
    void visitEntityReferenceEnd(IDomEntityReference aEntityReference);
    void visitNotationStart(IDomNotation aNotation);
    void visitNotationEnd(IDomNotation aNotation);
    void visitProcessingInstructionStart(IDomProcessingInstruction aProcessingInstruction);
    void visitProcessingInstructionEnd(IDomProcessingInstruction aProcessingInstruction);
    void visitTextStart(IDomText aText);
    void visitTextEnd(IDomText aText);
}
