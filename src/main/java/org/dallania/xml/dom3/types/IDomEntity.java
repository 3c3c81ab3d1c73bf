/*
 * Entity node type joining the DOM Entity with the library node.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.Entity;

public interface IDomEntity extends Entity, IDomNode {}
