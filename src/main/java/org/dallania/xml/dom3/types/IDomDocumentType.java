/*
 * Document type node with a setter for its owning document.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.DocumentType;

public interface IDomDocumentType extends DocumentType, IDomNode {

    void setOwnerDocument(IDomDocument aOwnerDocument);
}
