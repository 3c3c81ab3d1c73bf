/*
 * Notation node type joining the DOM Notation with the library node.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.Notation;

public interface IDomNotation extends Notation, IDomNode {}
