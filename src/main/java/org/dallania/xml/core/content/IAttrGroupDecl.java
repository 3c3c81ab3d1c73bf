package org.dallania.xml.core.content;

import org.dallania.xml.core.cmp.IComponent;

/**
 * An attribute group: attributes and an attribute wildcard.
 */
public interface IAttrGroupDecl extends IComponent {
}
