/*
 * Common base exposing an object's owner document and whether it is read-only.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.Document;

public interface IDomObject {

    Document getOwnerDocument();

    boolean isReadOnly();
}
