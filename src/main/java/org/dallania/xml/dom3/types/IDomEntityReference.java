/*
 * Entity reference node type joining DOM EntityReference with the library node.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.EntityReference;

public interface IDomEntityReference extends EntityReference, IDomNode {}
