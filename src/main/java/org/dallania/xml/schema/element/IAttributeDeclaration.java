package org.dallania.xml.schema.element;

import org.dallania.xml.schema.instantiation.IComponentCreator;

/**
 * xs:attribute; as a job its component is an AttributeDecl or, for a ref, an AttributeRef.
 */
public interface IAttributeDeclaration extends IElement, IComponentCreator {
}
