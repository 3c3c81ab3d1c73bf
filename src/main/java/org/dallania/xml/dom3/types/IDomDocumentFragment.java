/*
 * Document fragment type joining the DOM DocumentFragment with the library node.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.DocumentFragment;

public interface IDomDocumentFragment extends DocumentFragment, IDomNode {}
